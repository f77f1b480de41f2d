/*
 * Declares the abstract binding for item_address_layout: no public view fields, a nullable
 * UserBean exposed as data, and static factories that inflate or bind R.layout.item_address_layout
 * and cast the result to this type. The subclass keeps its own text view references and implements
 * setData.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.UserBean;

/**
 * <p>{@link ViewDataBinding} for {@code item_address_layout}</p>
 */
public abstract class ItemAddressLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Returns the bean setData last stored, or null before any call.
     */
    @Nullable
    public UserBean getData() {
        return mData;
    }

    /**
     * Abstract so the subclass can register for the bean's change notifications as well as store
     * it.
     */
    public abstract void setData(@Nullable UserBean data);

    @Nullable
    protected UserBean mData;

    /**
     * Takes no views, since this layout exposes none; _localFieldCount is forwarded to the base.
     */
    protected ItemAddressLayoutBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Forwards with the default component to the four-argument overload.
     */
    public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAddressLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_address_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_address_layout for the cast in the two-argument overload to
     * hold.
     */
    public static ItemAddressLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAddressLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_address_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAddressLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAddressLayoutBinding)bind(bindingComponent, view, R.layout.item_address_layout);
    }
}
