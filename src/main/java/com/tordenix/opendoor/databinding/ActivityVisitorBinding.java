/*
 * Declares the views of the activity_visitor layout plus two bound variables, a StubViewModel and
 * a VisitorPresenter. The variables are kept in protected fields that the concrete binding fills
 * through the abstract setters. The static inflate and bind overloads pass the layout to
 * DataBindingUtil, using the default component when none is given, and cast the result. The
 * getters return what the last setter call stored, or null before any call.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.tordenix.opendoor.R;

public abstract class ActivityVisitorBinding extends ViewDataBinding {

  /**
   * Written only by the subclass's setModel and read back by getModel.
   */
  protected com.tordenix.opendoor.activity.viewmodel.StubViewModel model;

  /**
   * Written only by the subclass's setP and read back by getP.
   */
  protected com.tordenix.opendoor.activity.presenter.VisitorPresenter p;

  public final EditText editText;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final Spinner firstSpinner;

  public final Spinner secondSpinner;

  public final TextView firstTextView;

  public final TextView secondTextView;

  /**
   * The nine views arrive already looked up. Which layout view lands in which field depends on the
   * subclass's argument order, not on these field names.
   */
  protected ActivityVisitorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editText, LinearLayout leftContainer, LinearLayout rightContainer, RadioButton firstRadio, RadioButton secondRadio, Spinner firstSpinner, Spinner secondSpinner, TextView firstTextView, TextView secondTextView) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * Abstract, so the concrete binding decides what a new model triggers, such as observing it or
   * scheduling a rebind.
   */
  public abstract void setModel(com.tordenix.opendoor.activity.viewmodel.StubViewModel model);

  public com.tordenix.opendoor.activity.viewmodel.StubViewModel getModel() {
    return model;
  }

  public abstract void setP(com.tordenix.opendoor.activity.presenter.VisitorPresenter p);

  public com.tordenix.opendoor.activity.presenter.VisitorPresenter getP() {
    return p;
  }

  public static ActivityVisitorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root comes back detached for the caller to attach.
   */
  public static ActivityVisitorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return (ActivityVisitorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_visitor, null, false, bindingComponent);
  }

  public static ActivityVisitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVisitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated root is added to root; the binding is returned either
    // way.
    return (ActivityVisitorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_visitor, root, attachToRoot, bindingComponent);
  }

  public static ActivityVisitorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_visitor instead of creating one.
   */
  public static ActivityVisitorBinding bind(View view, DataBindingComponent bindingComponent) {
    return (ActivityVisitorBinding)bind(bindingComponent, view, R.layout.activity_visitor);
  }
}
