/*
 * Declares the success layout binding with three public views, a SuccessPresenter P and an
 * OpenDoorViewModel Model, plus abstract setters for the implementation to override. The inflate
 * and bind overloads route through DataBindingUtil with the activity_success_layout resource. When
 * no component is passed, they use the default component.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivitySuccessLayoutBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;
    protected com.tordenix.opendoor.activity.presenter.SuccessPresenter P;
    public final TextView messageView;
    protected com.tordenix.opendoor.activity.viewmodel.OpenDoorViewModel Model;

    /**
     * Stores the views supplied by the subclass; localFieldCount sets how many observable slots
     * ViewDataBinding tracks.
     */
    protected ActivitySuccessLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleView
            , ImageView iconView
            , TextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.messageView = messageView;
    }

    /**
     * Abstract setters let the implementation record dirty bits and schedule a rebind; the getters
     * return the last stored value.
     */
    public abstract void setP(com.tordenix.opendoor.activity.presenter.SuccessPresenter P);

    public com.tordenix.opendoor.activity.presenter.SuccessPresenter getP() {
        return P;
    }

    public abstract void setModel(com.tordenix.opendoor.activity.viewmodel.OpenDoorViewModel Model);

    public com.tordenix.opendoor.activity.viewmodel.OpenDoorViewModel getModel() {
        return Model;
    }

    public static ActivitySuccessLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies layout params to the inflated view, and attachToRoot decides
     * whether the view is added to that root.
     */
    public static ActivitySuccessLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySuccessLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tordenix.opendoor.R.layout.activity_success_layout, root, attachToRoot, bindingComponent);
    }

    public static ActivitySuccessLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view.
     */
    public static ActivitySuccessLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySuccessLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tordenix.opendoor.R.layout.activity_success_layout, null, false, bindingComponent);
    }

    public static ActivitySuccessLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view tree already inflated from activity_success_layout.
     */
    public static ActivitySuccessLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySuccessLayoutBinding) bind(bindingComponent, view, com.tordenix.opendoor.R.layout.activity_success_layout);
    }
}
