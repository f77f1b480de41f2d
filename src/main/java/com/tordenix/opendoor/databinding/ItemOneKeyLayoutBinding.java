/*
 * Abstract binding for item_one_key_layout that exposes one TextView as nameView and holds a
 * BannerBean in data, set by the abstract setData. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that inflate or bind
 * R.layout.item_one_key_layout. Those overloads cast the result to this type.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.BannerBean;

public abstract class ItemOneKeyLayoutBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1 by the concrete subclass. executeBindings writes the bean's name
   * into it.
   */
  public final TextView nameView;
  protected BannerBean data;

  protected ItemOneKeyLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setData(BannerBean data);

  public BannerBean getData() {
    return data;
  }

  public static ItemOneKeyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOneKeyLayoutBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a root view that is not attached to any parent.
    return (ItemOneKeyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_one_key_layout, null, false, bindingComponent);
  }

  public static ItemOneKeyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOneKeyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemOneKeyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_one_key_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemOneKeyLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOneKeyLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding.bind which layout the view should come from. The cast
    // assumes the returned binding is this type.
    return (ItemOneKeyLayoutBinding)bind(bindingComponent, view, R.layout.item_one_key_layout);
  }
}
