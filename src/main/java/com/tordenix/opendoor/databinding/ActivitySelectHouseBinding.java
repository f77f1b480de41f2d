/*
 * Declares the select-house layout binding: six public view fields set once in the constructor,
 * plus a presenter P and a PriceRangeViewModel Model held as protected fields. Abstract setters
 * are left for the implementation, which uses them to trigger rebinding. The static inflate and
 * bind overloads all resolve to DataBindingUtil with the activity_select_house layout. When no
 * component is given, they use DataBindingUtil's default component.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class ActivitySelectHouseBinding extends ViewDataBinding {

    public final Button actionButton;
    public final EditText keywordInput;
    public final Spinner districtSpinner;
    public final Spinner areaSpinner;
    public final Spinner priceSpinner;
    public final TextView hintView;
    protected com.tordenix.opendoor.activity.presenter.SelectHousePresenter P;
    protected com.tordenix.opendoor.activity.viewmodel.PriceRangeViewModel Model;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots. The view
     * arguments come from the subclass's mapped array and are stored as final fields.
     */
    protected ActivitySelectHouseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button actionButton
            , EditText keywordInput
            , Spinner districtSpinner
            , Spinner areaSpinner
            , Spinner priceSpinner
            , TextView hintView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.keywordInput = keywordInput;
        this.districtSpinner = districtSpinner;
        this.areaSpinner = areaSpinner;
        this.priceSpinner = priceSpinner;
        this.hintView = hintView;
    }

    /**
     * Abstract so the implementation can mark dirty bits and schedule a rebind; getP only reads
     * the stored field.
     */
    public abstract void setP(com.tordenix.opendoor.activity.presenter.SelectHousePresenter P);

    public com.tordenix.opendoor.activity.presenter.SelectHousePresenter getP() {
        return P;
    }

    public abstract void setModel(com.tordenix.opendoor.activity.viewmodel.PriceRangeViewModel Model);

    public com.tordenix.opendoor.activity.viewmodel.PriceRangeViewModel getModel() {
        return Model;
    }

    /**
     * Inflates with the given parent and attach flag, using the default component.
     */
    public static ActivitySelectHouseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectHouseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySelectHouseBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tordenix.opendoor.R.layout.activity_select_house, root, attachToRoot, bindingComponent);
    }

    /**
     * The variants without a parent inflate with a null parent and attachToRoot false, so the
     * caller must add the root view itself.
     */
    public static ActivitySelectHouseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectHouseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySelectHouseBinding) android.databinding.DataBindingUtil.inflate(inflater, com.tordenix.opendoor.R.layout.activity_select_house, null, false, bindingComponent);
    }

    /**
     * Binds an existing view tree that was already inflated from activity_select_house, rather
     * than inflating a new one.
     */
    public static ActivitySelectHouseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectHouseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySelectHouseBinding) bind(bindingComponent, view, com.tordenix.opendoor.R.layout.activity_select_house);
    }
}
