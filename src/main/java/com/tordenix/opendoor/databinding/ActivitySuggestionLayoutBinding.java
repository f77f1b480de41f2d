/*
 * Declares the suggestion layout binding with one public titleView and a SuggestionPresenter P and
 * TextViewModel Model held as protected fields. It leaves abstract setters for the implementation.
 * Its static inflate and bind overloads all go through DataBindingUtil with
 * activity_suggestion_layout, using the default component when none is given.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ActivitySuggestionLayoutBinding extends ViewDataBinding {

    protected com.tordenix.opendoor.activity.presenter.SuggestionPresenter P;
    public final TextView titleView;
    protected com.tordenix.opendoor.activity.viewmodel.TextViewModel Model;

    /**
     * Stores the single view passed by the subclass; localFieldCount is the number of observable
     * slots.
     */
    protected ActivitySuggestionLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Subclass overrides decide how setting P or Model affects rebinding; the getters return the
     * stored value.
     */
    public abstract void setP(com.tordenix.opendoor.activity.presenter.SuggestionPresenter P);

    public com.tordenix.opendoor.activity.presenter.SuggestionPresenter getP() {
        return P;
    }

    public abstract void setModel(com.tordenix.opendoor.activity.viewmodel.TextViewModel Model);

    public com.tordenix.opendoor.activity.viewmodel.TextViewModel getModel() {
        return Model;
    }

    public static ActivitySuggestionLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root and attachToRoot values are passed straight through to DataBindingUtil.inflate.
     */
    public static ActivitySuggestionLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySuggestionLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tordenix.opendoor.R.layout.activity_suggestion_layout, root, attachToRoot, bindingComponent);
    }

    public static ActivitySuggestionLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and unattached, so the caller places the root view.
     */
    public static ActivitySuggestionLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySuggestionLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tordenix.opendoor.R.layout.activity_suggestion_layout, null, false, bindingComponent);
    }

    public static ActivitySuggestionLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from activity_suggestion_layout instead of inflating a
     * new one.
     */
    public static ActivitySuggestionLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySuggestionLayoutBinding) bind(bindingComponent, view, com.tordenix.opendoor.R.layout.activity_suggestion_layout);
    }
}
