/*
 * Abstract binding for the refresh_list layout that exposes a RecyclerView as listView and a
 * TwinklingRefreshLayout as refreshLayout. It has no data variables. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * inflate or bind R.layout.refresh_list, and those cast the result to this type.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tordenix.opendoor.R;

public abstract class RefreshListBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1, which the concrete subclass finds by android.R.id.list.
   */
  public final RecyclerView listView;
  /**
   * Filled from mapped slot 0, the layout's root view.
   */
  public final TwinklingRefreshLayout refreshLayout;

  protected RefreshListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView listView, TwinklingRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  public static RefreshListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshListBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a root view that is not attached to any parent.
    return (RefreshListBinding)DataBindingUtil.inflate(inflater, R.layout.refresh_list, null, false, bindingComponent);
  }

  public static RefreshListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (RefreshListBinding)DataBindingUtil.inflate(inflater, R.layout.refresh_list, root, attachToRoot, bindingComponent);
  }

  public static RefreshListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshListBinding bind(View view, DataBindingComponent bindingComponent) {
    // The cast assumes that the binding returned for this layout id is this type.
    return (RefreshListBinding)bind(bindingComponent, view, R.layout.refresh_list);
  }
}
