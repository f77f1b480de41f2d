/*
 * Provides the typed binding for the activity_sale_house layout: public final references to five
 * edit texts, two layouts, two radio buttons, a list, a spinner and two texts, plus a
 * HouseSelectViewModel and a SaleHousePresenter as bound variables. Instances come from the static
 * inflate or bind factories, all of which hand this layout id to DataBindingUtil and cast the
 * result to this type. The variable setters are abstract, so a concrete subclass supplies how a
 * change is recorded and pushed to the views.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.SaleHousePresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

public abstract class ActivitySaleHouseBinding extends ViewDataBinding {
	public final EditText firstEdit;
	public final EditText secondEdit;
	public final EditText thirdEdit;
	public final EditText fourthEdit;
	public final EditText fifthEdit;
	public final LinearLayout firstLayout;
	public final LinearLayout secondLayout;
	public final RadioButton firstRadio;
	public final RadioButton secondRadio;
	public final RecyclerView recyclerView;
	public final AppCompatSpinner spinner;
	public final TextView firstText;
	public final TextView secondText;
	/**
	 * Holds whatever the last setVm call stored and stays null before that; getVm returns it
	 * unchanged.
	 */
	protected HouseSelectViewModel vm;
	protected SaleHousePresenter p;

	/**
	 * The views are resolved by the caller from the inflated hierarchy. localFieldCount is the
	 * number of observable objects the subclass may register with the base class.
	 */
	protected ActivitySaleHouseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText firstEdit, EditText secondEdit, EditText thirdEdit,
			EditText fourthEdit, EditText fifthEdit, LinearLayout firstLayout,
			LinearLayout secondLayout, RadioButton firstRadio, RadioButton secondRadio, RecyclerView recyclerView,
			AppCompatSpinner spinner, TextView firstText, TextView secondText) {
		super(bindingComponent, root, localFieldCount);
		this.firstEdit = firstEdit;
		this.secondEdit = secondEdit;
		this.thirdEdit = thirdEdit;
		this.fourthEdit = fourthEdit;
		this.fifthEdit = fifthEdit;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.firstRadio = firstRadio;
		this.secondRadio = secondRadio;
		this.recyclerView = recyclerView;
		this.spinner = spinner;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	/**
	 * Uses the default DataBindingComponent; the overload below lets a caller supply its own
	 * component.
	 */
	public static ActivitySaleHouseBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivitySaleHouseBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
		// Inflates with no parent and without attaching, so no parent supplies layout params for
		// the root view.
		return (ActivitySaleHouseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sale_house, null, false, component);
	}

	public static ActivitySaleHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot true the new hierarchy is added to root as well as returned through the
	 * binding.
	 */
	public static ActivitySaleHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
		return (ActivitySaleHouseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sale_house, root, attachToRoot, component);
	}

	public static ActivitySaleHouseBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds a view already inflated from activity_sale_house rather than inflating a new one.
	 */
	public static ActivitySaleHouseBinding bind(View view, DataBindingComponent component) {
		return (ActivitySaleHouseBinding) bind(component, view, R.layout.activity_sale_house);
	}

	public HouseSelectViewModel getVm() {
		return this.vm;
	}

	/**
	 * Abstract so that the implementation can record the change and schedule a rebind; writing the
	 * field directly would skip both.
	 */
	public abstract void setVm(HouseSelectViewModel vm);

	public SaleHousePresenter getP() {
		return this.p;
	}

	/**
	 * Same contract as setVm, for the presenter that the layout uses.
	 */
	public abstract void setP(SaleHousePresenter p);
}
