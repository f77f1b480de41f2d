/*
 * Declares the typed binding for R.layout.activity_common_layout. It exposes a RecyclerView and a
 * TwinklingRefreshLayout from the tkrefreshlayout library as public final fields, set once from
 * the views the subclass maps. The static inflate and bind overloads forward to DataBindingUtil or
 * ViewDataBinding.bind with this layout id, cast the result, and supply
 * DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;

public abstract class ActivityCommonLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;

    /**
     * The order is recyclerView, then refreshLayout. The subclass supplies mapped slots 2 and 1 in
     * that order, so swapping them would break its casts.
     */
    protected ActivityCommonLayoutBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount, RecyclerView recyclerView, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityCommonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommonLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached until
        // the caller adds it.
        return (ActivityCommonLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_common_layout, null, false, component);
    }

    public static ActivityCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot true, the inflated root is added to root.
        return (ActivityCommonLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_common_layout, root, attachToRoot, component);
    }

    public static ActivityCommonLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommonLayoutBinding bind(View view, DataBindingComponent component) {
        // The cast assumes view was inflated from activity_common_layout.
        return (ActivityCommonLayoutBinding)bind(component, view, R.layout.activity_common_layout);
    }
}
