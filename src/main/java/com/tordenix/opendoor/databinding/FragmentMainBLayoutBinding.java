/*
 * Typed binding for fragment_main_b_layout, holding final references to its toolbar, refresh
 * layout, list and buttons plus two variables: a RepairState model and a RepairPresenter. The
 * static inflate and bind overloads all pass through DataBindingUtil with this layout id and cast
 * the result. The subclass decides which slot fills each field and how setting a variable leads to
 * view updates. The getters return the last value stored by setModel or setP, which is null before
 * either is called.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.fragment.presenter.RepairPresenter;
import com.tordenix.opendoor.fragment.repair.RepairState;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentMainBLayoutBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView statusText;
    public final ImageButton backButton;
    public final RecyclerView recyclerView;
    public final ImageButton menuButton;
    public final RelativeLayout toolbarLayout;
    public final LinearLayout contentLayout;
    public final TwinklingRefreshLayout refreshLayout;
    /**
     * Stored by setModel in the subclass, which also registers it for change notices.
     */
    protected RepairState mModel;
    /**
     * Kept for getP; the subclass stores it without scheduling a rebind.
     */
    protected RepairPresenter mPresenter;

    /**
     * Each view argument goes unchanged into its final field; localFieldCount sizes the
     * superclass's table of observed objects.
     */
    protected FragmentMainBLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button actionButton, TextView statusText, ImageButton backButton, RecyclerView recyclerView
        , ImageButton menuButton, RelativeLayout toolbarLayout, LinearLayout contentLayout, TwinklingRefreshLayout refreshLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.menuButton = menuButton;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setModel(RepairState model);

    public RepairState getModel() {
        return mModel;
    }

    /**
     * Abstract so that the subclass can choose whether a new presenter triggers rebinding.
     */
    public abstract void setP(RepairPresenter presenter);

    public RepairPresenter getP() {
        return mPresenter;
    }

    public static FragmentMainBLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent; when attachToRoot is false, the parent only supplies layout
     * params.
     */
    public static FragmentMainBLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMainBLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_b_layout, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainBLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (FragmentMainBLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_b_layout, null, false, bindingComponent);
    }

    public static FragmentMainBLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an existing view inflated from this layout and casts it.
     */
    public static FragmentMainBLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return (FragmentMainBLayoutBinding)bind(bindingComponent, view, R.layout.fragment_main_b_layout);
    }
}
