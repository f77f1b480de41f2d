/*
 * Provides the typed binding for the activity_publish_sale layout: public final references to its
 * buttons, text fields, layouts, list, spinner, switch and texts, plus two bound variables, a view
 * model and a presenter. Callers get an instance through the static inflate or bind factories, and
 * every factory ends in DataBindingUtil with this layout id, casting the result. Both variable
 * setters are abstract, so the concrete subclass decides how an assignment marks state dirty and
 * schedules a rebind. The getters only return what the last setter stored.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.PublishSalePresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

public abstract class ActivityPublishSaleBinding extends ViewDataBinding {
	public final Button firstButton;
	public final Button secondButton;
	public final EditText addressField;
	public final EditText priceField;
	public final EditText areaField;
	public final EditText rentField;
	public final EditText depositField;
	public final EditText floorField;
	public final LinearLayout firstLayout;
	public final LinearLayout secondLayout;
	public final LinearLayout thirdLayout;
	public final RecyclerView recyclerView;
	public final AppCompatSpinner spinner;
	public final Switch toggle;
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;
	public final TextView fourthText;
	public final TextView fifthText;
	public final TextView sixthText;
	/**
	 * Read by the subclass each time it rebinds; it stays null until setVm stores one.
	 */
	protected HouseDetailViewModel vm;
	/**
	 * Written only through setP; the base class never reads it.
	 */
	protected PublishSalePresenter p;

	/**
	 * The views arrive already resolved from the inflated hierarchy. localFieldCount tells the
	 * base class how many observable objects this binding may register, and it must match the
	 * slots the subclass passes to updateRegistration.
	 */
	protected ActivityPublishSaleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton,
			EditText addressField, EditText priceField, EditText areaField,
			EditText rentField, EditText depositField, EditText floorField,
			LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
			RecyclerView recyclerView, AppCompatSpinner spinner, Switch toggle,
			TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
		super(bindingComponent, root, localFieldCount);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.addressField = addressField;
		this.priceField = priceField;
		this.areaField = areaField;
		this.rentField = rentField;
		this.depositField = depositField;
		this.floorField = floorField;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.recyclerView = recyclerView;
		this.spinner = spinner;
		this.toggle = toggle;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.fifthText = fifthText;
		this.sixthText = sixthText;
	}

	/**
	 * The overloads without a component use the process-wide default DataBindingComponent.
	 */
	public static ActivityPublishSaleBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with a null parent and without attaching, so no parent supplies layout params for
	 * the root; use the overload with a root when those matter.
	 */
	public static ActivityPublishSaleBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
		return (ActivityPublishSaleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_publish_sale, null, false, component);
	}

	public static ActivityPublishSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityPublishSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
		return (ActivityPublishSaleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_publish_sale, root, attachToRoot, component);
	}

	/**
	 * Wraps a view already inflated from this layout instead of inflating a new hierarchy.
	 */
	public static ActivityPublishSaleBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityPublishSaleBinding bind(View view, DataBindingComponent component) {
		return (ActivityPublishSaleBinding) bind(component, view, R.layout.activity_publish_sale);
	}

	public HouseDetailViewModel getVm() {
		return this.vm;
	}

	/**
	 * Abstract so that the implementation can flag the change and request a rebind; assigning the
	 * field directly would bypass both.
	 */
	public abstract void setVm(HouseDetailViewModel vm);

	public PublishSalePresenter getP() {
		return this.p;
	}

	public abstract void setP(PublishSalePresenter p);
}
