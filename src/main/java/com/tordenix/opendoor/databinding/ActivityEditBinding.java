/*
 * Declares the typed binding for R.layout.activity_edit. It exposes nineteen views as public final
 * fields: eight EditTexts, eight TextViews, two RecyclerViews and one LinearLayout. It also holds
 * three variables: a ZushouBean1, an EditHousePresenter and an EditHouseViewModel. Subclasses
 * implement the abstract setters, and the getters return the protected fields as last stored. The
 * static inflate and bind overloads forward to DataBindingUtil or ViewDataBinding.bind with the
 * activity_edit layout id and cast the result to this type.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.R;

public abstract class ActivityEditBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it keeps referring to the view
     * found when the binding was created.
     */
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final TextView firstTextView;
    public final EditText fourthEditText;
    public final EditText fifthEditText;
    public final EditText sixthEditText;
    public final EditText seventhEditText;
    public final EditText eighthEditText;
    public final LinearLayout containerLayout;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final TextView seventhTextView;
    public final TextView eighthTextView;
    /**
     * Stays null until a subclass setter assigns it, and getData returns it unchanged.
     */
    protected com.tordenix.opendoor.bean.ZushouBean1 data;
    /**
     * Reached through setP and getP rather than accessors named after the field.
     */
    protected com.tordenix.opendoor.activity.presenter.EditHousePresenter presenter;
    /**
     * Reached through setVm and getVm rather than accessors named after the field.
     */
    protected com.tordenix.opendoor.activity.viewmodel.EditHouseViewModel viewModel;

    /**
     * Arguments must arrive in exactly this order, which places firstTextView between
     * thirdEditText and fourthEditText. Because neighbouring parameters often share a type, a
     * subclass that swaps two of them still compiles but attaches the wrong views.
     */
    protected ActivityEditBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount, EditText firstEditText, EditText secondEditText, EditText thirdEditText, TextView firstTextView, EditText fourthEditText, EditText fifthEditText, EditText sixthEditText, EditText seventhEditText, EditText eighthEditText, LinearLayout containerLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, TextView eighthTextView) {
        super(_bindingComponent, _root, localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.firstTextView = firstTextView;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.eighthEditText = eighthEditText;
        this.containerLayout = containerLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
    }

    /**
     * Only the getter is implemented here. Whatever a subclass does in setData, getData reads the
     * protected field directly.
     */
    public abstract void setData(com.tordenix.opendoor.bean.ZushouBean1 data);
    public com.tordenix.opendoor.bean.ZushouBean1 getData() {
        return data;
    }

    /**
     * The getter beside it returns the presenter field with no extra logic.
     */
    public abstract void setP(com.tordenix.opendoor.activity.presenter.EditHousePresenter presenter);
    public com.tordenix.opendoor.activity.presenter.EditHousePresenter getP() {
        return presenter;
    }

    /**
     * getVm returns the viewModel field as last assigned by a subclass.
     */
    public abstract void setVm(com.tordenix.opendoor.activity.viewmodel.EditHouseViewModel viewModel);
    public com.tordenix.opendoor.activity.viewmodel.EditHouseViewModel getVm() {
        return viewModel;
    }

    public static ActivityEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent with attachToRoot false yields a detached root that the caller must
        // attach.
        return (ActivityEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit, null, false, component);
    }

    public static ActivityEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // Passes root and attachToRoot straight through, so the root is added to root only when
        // attachToRoot is true.
        return (ActivityEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit, root, attachToRoot, component);
    }

    public static ActivityEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditBinding bind(View view, DataBindingComponent component) {
        // The cast assumes view was inflated from activity_edit.
        return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
    }
}
