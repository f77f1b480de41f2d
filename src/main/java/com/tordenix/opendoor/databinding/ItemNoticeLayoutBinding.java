/*
 * Abstract binding for item_notice_layout that exposes the root LinearLayout as container and
 * holds a Marquee in data, set through the abstract setData. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that inflate or
 * bind R.layout.item_notice_layout. Those overloads cast the result to this type.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.Marquee;

public abstract class ItemNoticeLayoutBinding extends ViewDataBinding {
  /**
   * Supplied through the constructor. The concrete subclass passes mapped slot 0, the layout's
   * root.
   */
  public final LinearLayout container;
  protected Marquee data;

  protected ItemNoticeLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }

  public abstract void setData(Marquee data);

  public Marquee getData() {
    return data;
  }

  public static ItemNoticeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoticeLayoutBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a root view that is not attached to any parent.
    return (ItemNoticeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_notice_layout, null, false, bindingComponent);
  }

  public static ItemNoticeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoticeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemNoticeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_notice_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemNoticeLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoticeLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding.bind which layout the view should come from. The cast
    // assumes the returned binding is this type.
    return (ItemNoticeLayoutBinding)bind(bindingComponent, view, R.layout.item_notice_layout);
  }
}
