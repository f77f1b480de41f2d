/*
 * Declares the abstract binding for fragment_service: one public RecyclerView reference, a
 * nullable ServicePresenter exposed as p, and static factories that inflate or bind
 * R.layout.fragment_service and cast the result to this type. The subclass supplies the
 * RecyclerView through the constructor and implements setP.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.fragment.presenter.ServicePresenter;

/**
 * <p>{@link ViewDataBinding} for {@code fragment_service}</p>
 */
public abstract class FragmentServiceBinding extends android.databinding.ViewDataBinding {

    /**
     * Final and set once in the constructor, so it refers to the same view for the binding's
     * lifetime.
     */
    @NonNull
        public final RecyclerView recyclerView;
    /**
     * Returns the presenter setP last stored, or null before any call.
     */
    @Nullable
    public ServicePresenter getP() {
        return mPresenter;
    }

    /**
     * Abstract so the subclass decides whether storing a presenter also schedules a rebind.
     */
    public abstract void setP(@Nullable ServicePresenter presenter);

    @Nullable
    protected ServicePresenter mPresenter;

    /**
     * _localFieldCount is forwarded to the base as the count of observable slots the subclass
     * uses.
     */
    protected FragmentServiceBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Forwards with the default binding component; with attachToRoot true and a non-null root the
     * tree is added to root.
     */
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentServiceBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view; the cast in the two-argument overload requires the view to come from
     * fragment_service.
     */
    public static FragmentServiceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentServiceBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_service, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentServiceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentServiceBinding)bind(bindingComponent, view, R.layout.fragment_service);
    }
}
