/*
 * Gives typed access to the views of the activity_identify_layout layout, plus two bound
 * variables: an IdentifyPresenter and a HouseInfoViewModel. The static factories inflate or bind
 * the layout through DataBindingUtil or the base class and cast the result; the view fields are
 * then fixed. The variables live in mP and mModel, but only a subclass's setP and setModel assign
 * them. Callers therefore set the variables through those methods and read them back with the
 * getters.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.IdentifyPresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseInfoViewModel;

public abstract class ActivityIdentifyLayoutBinding extends ViewDataBinding {
    /**
     * The checkboxes, the submit text, the form scroll view, the spinner and the photo containers
     * are handed in by the subclass constructor and never reassigned.
     */
    @NonNull
    public final CheckBox agreeCheck;
    @NonNull
    public final CheckBox ownerCheck;
    @NonNull
    public final CheckBox tenantCheck;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final ScrollView formScroll;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Spinner idTypeSpinner;
    @NonNull
    public final LinearLayout frontPhotoLayout;
    @NonNull
    public final LinearLayout backPhotoLayout;
    @NonNull
    public final LinearLayout holdPhotoLayout;
    @NonNull
    public final LinearLayout extraLayout;
    /**
     * Written only by the subclass setters; null means no presenter or model is bound.
     */
    protected IdentifyPresenter mP;
    protected HouseInfoViewModel mModel;

    protected ActivityIdentifyLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox agreeCheck, CheckBox ownerCheck, CheckBox tenantCheck, TextView submitButton
        , LinearLayout typeLayout, ScrollView formScroll, TextView titleText, Spinner idTypeSpinner
        , LinearLayout frontPhotoLayout, LinearLayout backPhotoLayout, LinearLayout holdPhotoLayout
        , LinearLayout extraLayout) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheck = agreeCheck;
        this.ownerCheck = ownerCheck;
        this.tenantCheck = tenantCheck;
        this.submitButton = submitButton;
        this.typeLayout = typeLayout;
        this.formScroll = formScroll;
        this.titleText = titleText;
        this.idTypeSpinner = idTypeSpinner;
        this.frontPhotoLayout = frontPhotoLayout;
        this.backPhotoLayout = backPhotoLayout;
        this.holdPhotoLayout = holdPhotoLayout;
        this.extraLayout = extraLayout;
    }

    /**
     * Implementations store p and request a rebind, so click handling follows the new presenter.
     */
    public abstract void setP(@Nullable IdentifyPresenter p);
    @Nullable
    public IdentifyPresenter getP() {
        // Returns whatever the last setP call stored, or null before the first call.
        return mP;
    }

    /**
     * Implementations also observe the model, so later property changes refresh the views.
     */
    public abstract void setModel(@Nullable HouseInfoViewModel model);
    @Nullable
    public HouseInfoViewModel getModel() {
        // Returns the model from the last setModel call, or null.
        return mModel;
    }

    @NonNull
    public static ActivityIdentifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdentifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIdentifyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_identify_layout,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIdentifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdentifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns an unattached root view; the caller must add it to the window and still set the
        // variables.
        return (ActivityIdentifyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_identify_layout
                , null, false, bindingComponent);
    }

    public static ActivityIdentifyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentifyLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view inflated from this layout; the variables are still unset and must be
        // supplied with setP and setModel.
        return (ActivityIdentifyLayoutBinding)bind(bindingComponent, view, R.layout.activity_identify_layout);
    }
}
