/*
 * Declares the abstract binding for item_door_layout: a public root LinearLayout, a nullable
 * UserBean exposed as data, and static factories that inflate or bind R.layout.item_door_layout
 * and cast the result to this type. The subclass passes the root through the protected constructor
 * and implements setData.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.UserBean;

/**
 * <p>{@link ViewDataBinding} for {@code item_door_layout}</p>
 */
public abstract class ItemDoorLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Returns the bean setData last stored, or null before any call.
     */
    @Nullable
    public UserBean getData() {
        return mData;
    }

    /**
     * Abstract so the subclass can register for the bean's change notifications and schedule a
     * rebind.
     */
    public abstract void setData(@Nullable UserBean data);

    /**
     * Public and final, so callers can reach the row's root view; it is assigned once in the
     * constructor.
     */
    @NonNull
        public final LinearLayout rootLayout;
    @Nullable
    protected UserBean mData;

    /**
     * _localFieldCount is forwarded to the base as the number of observable slots.
     */
    protected ItemDoorLayoutBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Forwards with the default component to the four-argument overload.
     */
    public static ItemDoorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDoorLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_door_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDoorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_door_layout for the cast in the two-argument overload to hold.
     */
    public static ItemDoorLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDoorLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_door_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDoorLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDoorLayoutBinding)bind(bindingComponent, view, R.layout.item_door_layout);
    }
}
