/*
 * Gives typed access to the views of the activity_login_layout layout: a phone field and two
 * clickable texts. It also holds a LoginPresenter and a LoginFormViewModel variable. The static
 * factories inflate or bind the layout and cast the result. mP and mModel are not assigned in this
 * class; the abstract setP and setModel are left to a subclass, and the getters return those
 * fields.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.LoginPresenter;
import com.tordenix.opendoor.activity.viewmodel.LoginFormViewModel;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView codeButton;
    @NonNull
    public final TextView loginButton;
    protected LoginPresenter mP;
    protected LoginFormViewModel mModel;

    /**
     * Stores the three views handed in; codeButton and loginButton share a type, so swapped
     * arguments would still compile.
     */
    protected ActivityLoginLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText phoneEdit, TextView codeButton, TextView loginButton) {
        super(bindingComponent, root, localFieldCount);
        this.phoneEdit = phoneEdit;
        this.codeButton = codeButton;
        this.loginButton = loginButton;
    }

    /**
     * Abstract, so a subclass decides how a new presenter reaches the views.
     */
    public abstract void setP(@Nullable LoginPresenter p);
    @Nullable
    public LoginPresenter getP() {
        // Null until a subclass setter stores a presenter.
        return mP;
    }

    public abstract void setModel(@Nullable LoginFormViewModel model);
    @Nullable
    public LoginFormViewModel getModel() {
        // Null until a model is stored through the subclass setter.
        return mModel;
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_layout,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns an unattached root; the caller must add it and then set the variables.
        return (ActivityLoginLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_layout
                , null, false, bindingComponent);
    }

    public static ActivityLoginLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout and narrows the base-class result to this
        // type.
        return (ActivityLoginLayoutBinding)bind(bindingComponent, view, R.layout.activity_login_layout);
    }
}
