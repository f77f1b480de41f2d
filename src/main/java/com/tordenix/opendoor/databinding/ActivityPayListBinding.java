/*
 * Typed binding for the pay-list layout, which has no variables and exposes no views as fields.
 * Its static inflate and bind overloads differ only in whether the caller passes a
 * DataBindingComponent or takes the default from DataBindingUtil. Each casts the result to this
 * type for R.layout.activity_pay_list.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;

public abstract class ActivityPayListBinding extends ViewDataBinding {
  protected ActivityPayListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount
  ) {
    // localFieldCount comes from the subclass and sizes the base class's table of observed fields.
    super(bindingComponent, root, localFieldCount);
  }

  public static ActivityPayListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityPayListBinding)DataBindingUtil
        .inflate(inflater, R.layout.activity_pay_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityPayListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayListBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached view tree, which the caller must
    // add to a parent itself.
    return (ActivityPayListBinding)DataBindingUtil
        .inflate(inflater, R.layout.activity_pay_list, null, false, bindingComponent);
  }

  public static ActivityPayListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayListBinding bind(View view,
      DataBindingComponent bindingComponent) {
    return (ActivityPayListBinding)bind(bindingComponent, view, R.layout.activity_pay_list);
  }
}
