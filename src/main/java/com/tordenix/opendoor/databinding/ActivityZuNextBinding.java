/*
 * Declares twelve views of the activity_zu_next layout: four FlexboxLayout containers, three
 * LinearLayout rows, four TextViews and an EditText. It also provides the static inflate and bind
 * overloads, which end in DataBindingUtil with that layout, supply the default
 * DataBindingComponent when none is given, and cast the result. No variables are declared, so the
 * binding only gives typed access to the views.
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
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.tordenix.opendoor.R;

public abstract class ActivityZuNextBinding extends ViewDataBinding {

  public final EditText editText;

  /**
   * The four flexbox fields are filled in the order the subclass passes them; their numbering says
   * nothing about their position in the layout.
   */
  public final FlexboxLayout firstFlexbox;

  public final FlexboxLayout secondFlexbox;

  public final FlexboxLayout thirdFlexbox;

  public final FlexboxLayout fourthFlexbox;

  public final TextView firstTextView;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final LinearLayout thirdContainer;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  /**
   * localFieldCount comes from the subclass, and the view arguments are stored unchanged.
   */
  protected ActivityZuNextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editText, FlexboxLayout firstFlexbox, FlexboxLayout secondFlexbox, FlexboxLayout thirdFlexbox, FlexboxLayout fourthFlexbox, TextView firstTextView, LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
    this.firstFlexbox = firstFlexbox;
    this.secondFlexbox = secondFlexbox;
    this.thirdFlexbox = thirdFlexbox;
    this.fourthFlexbox = fourthFlexbox;
    this.firstTextView = firstTextView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  public static ActivityZuNextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZuNextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Without a parent the root comes back detached, for the caller to attach.
    return (ActivityZuNextBinding)DataBindingUtil.inflate(inflater, R.layout.activity_zu_next, null, false, bindingComponent);
  }

  public static ActivityZuNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZuNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated root is added to root; the binding is returned either
    // way.
    return (ActivityZuNextBinding)DataBindingUtil.inflate(inflater, R.layout.activity_zu_next, root, attachToRoot, bindingComponent);
  }

  public static ActivityZuNextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZuNextBinding bind(View view, DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_zu_next.
    return (ActivityZuNextBinding)bind(bindingComponent, view, R.layout.activity_zu_next);
  }
}
