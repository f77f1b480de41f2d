/*
 * Exposes the RecyclerView of the dialog_recycler_layout resource as a typed binding, with static
 * factories that either inflate that layout or bind a view already inflated from it. Every
 * overload ends in DataBindingUtil with the same layout id and casts the result to this type, and
 * the concrete subclass looks up the view.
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

public abstract class DialogRecyclerLayoutBinding extends ViewDataBinding {
    /**
     * Final and assigned once from the constructor argument, so it refers to the same view for the
     * whole life of the binding.
     */
    public final RecyclerView recyclerView;

    protected DialogRecyclerLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which is null unless one was
     * registered.
     */
    public static DialogRecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogRecyclerLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_recycler_layout, root, attachToRoot, bindingComponent);
    }

    public static DialogRecyclerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the inflated tree comes back unattached and the caller
     * must add it.
     */
    public static DialogRecyclerLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (DialogRecyclerLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_recycler_layout, null, false, bindingComponent);
    }

    public static DialogRecyclerLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from this layout; the cast assumes the view came from
     * dialog_recycler_layout.
     */
    public static DialogRecyclerLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return (DialogRecyclerLayoutBinding)bind(bindingComponent, view, R.layout.dialog_recycler_layout);
    }
}
