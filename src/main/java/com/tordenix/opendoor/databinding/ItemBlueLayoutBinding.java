/*
 * Declares the abstract binding for item_blue_layout: one public TextView, no data variables, and
 * static factories that inflate or bind R.layout.item_blue_layout and cast the result to this
 * type. The subclass passes the TextView through the protected constructor.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordenix.opendoor.R;

/**
 * <p>{@link ViewDataBinding} for {@code item_blue_layout}</p>
 */
public abstract class ItemBlueLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so it names the same view for the binding's
     * lifetime.
     */
    @NonNull
        public final TextView textView;

    /**
     * _localFieldCount is forwarded to the base as the number of observable slots.
     */
    protected ItemBlueLayoutBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Forwards with the default component; with attachToRoot true and a non-null root, the
     * inflated view is added to root.
     */
    public static ItemBlueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBlueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBlueLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_blue_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBlueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_blue_layout for the cast in the two-argument overload to hold.
     */
    public static ItemBlueLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBlueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBlueLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_blue_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemBlueLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBlueLayoutBinding)bind(bindingComponent, view, R.layout.item_blue_layout);
    }
}
