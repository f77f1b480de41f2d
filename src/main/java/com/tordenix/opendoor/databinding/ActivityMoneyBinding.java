/*
 * Exposes the views of the activity_money layout as public final fields, and offers static bind
 * and inflate entry points that pass that layout id to DataBindingUtil. A subclass supplies the
 * views through the protected constructor and implements setModel and setP, which store the
 * ValueViewModel and PaymentPresenter that the getters return. Callers can inflate a fresh view
 * tree or wrap one that already exists, and the overloads without a DataBindingComponent use the
 * default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.PaymentPresenter;
import com.tordenix.opendoor.activity.viewmodel.ValueViewModel;

public abstract class ActivityMoneyBinding extends ViewDataBinding {
    /**
     * The last ValueViewModel stored by setModel; null until set.
     */
    protected ValueViewModel model;
    /**
     * The last PaymentPresenter stored by setP; getP returns it.
     */
    protected PaymentPresenter presenter;

    public final EditText amountEdit;
    public final ImageView checkIcon;
    public final ImageView stateOneIcon;
    public final ImageView stateTwoIcon;
    public final ImageView stateZeroIcon;
    public final Spinner periodSpinner;
    public final Spinner typeSpinner;
    public final TextView hintText;
    public final TextView tabOneText;
    public final TextView tabZeroText;
    public final TextView unitText;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    @NonNull
    public final TextView actionText;


    /**
     * Fifteen views are passed in an order that differs from the field declarations, for example
     * actionText first, so a subclass must follow the parameter order.
     */
    protected ActivityMoneyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView actionText
        , EditText amountEdit
        , ImageView checkIcon
        , ImageView stateOneIcon
        , ImageView stateTwoIcon
        , ImageView stateZeroIcon
        , Spinner periodSpinner
        , Spinner typeSpinner
        , TextView tabOneText
        , TextView unitText
        , TextView hintText
        , TextView tabZeroText
        , LinearLayout layoutOne
        , LinearLayout layoutThree
        , LinearLayout layoutTwo) {
        // localFieldCount tells the base class how many observable objects it tracks.
        super(bindingComponent, root, localFieldCount);

        this.actionText = actionText;
        this.amountEdit = amountEdit;
        this.checkIcon = checkIcon;
        this.stateOneIcon = stateOneIcon;
        this.stateTwoIcon = stateTwoIcon;
        this.stateZeroIcon = stateZeroIcon;
        this.periodSpinner = periodSpinner;
        this.typeSpinner = typeSpinner;
        this.tabOneText = tabOneText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.tabZeroText = tabZeroText;
        this.layoutOne = layoutOne;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
    }

    public static ActivityMoneyBinding bind(@NonNull View view) {
        // Uses whatever DataBindingUtil holds as its default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing activity_money view tree instead of inflating one; the cast relies on
        // that layout id resolving to this binding type.
        return (ActivityMoneyBinding) bind(bindingComponent, view, R.layout.activity_money);
    }

    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the caller must add the returned root to a
        // container.
        return (ActivityMoneyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_money, null, false, bindingComponent);
    }

    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout params.
        return (ActivityMoneyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_money, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public ValueViewModel getModel() {
        return model;
    }

    @Nullable
    public PaymentPresenter getP() {
        return presenter;
    }

    /**
     * Implementations decide whether storing a new model also refreshes views.
     */
    public abstract void setModel(@Nullable ValueViewModel Model);

    public abstract void setP(@Nullable PaymentPresenter P);

}
