/*
 * Abstract binding for the item_layout layout that keeps one DoorBean in the data field. Concrete
 * subclasses implement setData. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * DataBindingUtil.inflate with R.layout.item_layout. The bind overloads follow the same path for a
 * view that already exists.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.DoorBean;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData. getData returns it as stored, and it is null until
   * setData is called.
   */
  protected DoorBean data;

  protected ItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setData(DoorBean data);

  public DoorBean getData() {
    return data;
  }

  public static ItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned binding's root view is not attached
    // to any parent.
    return (ItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_layout, null, false, bindingComponent);
  }

  public static ItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding.bind which layout the view should come from. The cast
    // assumes the binding it returns is of this type.
    return (ItemLayoutBinding)bind(bindingComponent, view, R.layout.item_layout);
  }
}
