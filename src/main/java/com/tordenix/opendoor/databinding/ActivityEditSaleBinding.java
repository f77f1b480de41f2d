/*
 * Declares the binding for the activity_edit_sale layout: final references to nine EditTexts, two
 * RadioButtons, a RecyclerView and a submit TextView, plus the HouseSelectViewModel and
 * EditSalePresenter variables. Static inflate and bind methods get the concrete binding through
 * DataBindingUtil, and the abstract setVm and setP leave change tracking to the subclass.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tordenix.opendoor.activity.presenter.EditSalePresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

/**
 * Subclasses receive the views already cast from the bindings array and pass them to the
 * constructor. The fields are final, so the set of views stays fixed for the life of the binding.
 */
public abstract class ActivityEditSaleBinding extends ViewDataBinding {

    public final EditText firstEdit;
    public final EditText secondEdit;
    public final EditText thirdEdit;
    public final EditText fourthEdit;
    public final EditText fifthEdit;
    public final EditText sixthEdit;
    public final EditText seventhEdit;
    public final EditText eighthEdit;
    public final EditText ninthEdit;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RecyclerView recyclerView;
    public final TextView submitButton;

    // variables
    protected HouseSelectViewModel viewModel;
    /**
     * Protected so the subclass setters and its executeBindings can read and replace them
     * directly; getVm and getP return whatever was last stored.
     */
    protected EditSalePresenter presenter;

    protected ActivityEditSaleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText firstEdit
        , EditText secondEdit
        , EditText thirdEdit
        , EditText fourthEdit
        , EditText fifthEdit
        , EditText sixthEdit
        , EditText seventhEdit
        , EditText eighthEdit
        , EditText ninthEdit
        , RadioButton firstRadio
        , RadioButton secondRadio
        , RecyclerView recyclerView
        , TextView submitButton
    ) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;
        this.seventhEdit = seventhEdit;
        this.eighthEdit = eighthEdit;
        this.ninthEdit = ninthEdit;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }
    /**
     * The override in ActivityEditSaleBindingImpl also registers the view model so its property
     * changes trigger rebinds.
     */
    public abstract void setVm(HouseSelectViewModel VM);
    public HouseSelectViewModel getVm() {
        return this.viewModel;
    }

    public abstract void setP(EditSalePresenter P);
    public EditSalePresenter getP() {
        return this.presenter;
    }

    /**
     * With no parent given, the inflated root is not attached anywhere. The binding component
     * defaults to the one DataBindingUtil holds.
     */
    public static ActivityEditSaleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditSaleBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ActivityEditSaleBinding)DataBindingUtil.inflate(inflater, com.tordenix.opendoor.R.layout.activity_edit_sale, null, false, bindingComponent);
    }
    public static ActivityEditSaleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil creates the binding that belongs to activity_edit_sale, and the cast expects
     * that binding to be of this type.
     */
    public static ActivityEditSaleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditSaleBinding)DataBindingUtil.inflate(inflater, com.tordenix.opendoor.R.layout.activity_edit_sale, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditSaleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated from activity_edit_sale by looking up the binding
     * registered for that layout id.
     */
    public static ActivityEditSaleBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ActivityEditSaleBinding)bind(bindingComponent, view, com.tordenix.opendoor.R.layout.activity_edit_sale);
    }
}
