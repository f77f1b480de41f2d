/*
 * Declares the three views of the activity_virus layout (a button, an edit field and a switch) and
 * the static entry points that inflate or attach a binding for it. Each overload without a
 * DataBindingComponent forwards with the default one. All of them end in DataBindingUtil with that
 * layout and cast the result to this type.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import com.tordenix.opendoor.R;

public abstract class ActivityVirusBinding extends ViewDataBinding {

  public final Button button;

  public final EditText editText;

  public final Switch switchView;

  /**
   * localFieldCount tells the base class how many observable slots the concrete binding tracks.
   */
  protected ActivityVirusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button button, EditText editText, Switch switchView) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.editText = editText;
    this.switchView = switchView;
  }

  /**
   * With no parent, the root is returned detached.
   */
  public static ActivityVirusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVirusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return (ActivityVirusBinding)DataBindingUtil.inflate(inflater, R.layout.activity_virus, null, false, bindingComponent);
  }

  public static ActivityVirusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVirusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated root is added to root; the binding is returned either
    // way.
    return (ActivityVirusBinding)DataBindingUtil.inflate(inflater, R.layout.activity_virus, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_virus instead of inflating a new one.
   */
  public static ActivityVirusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVirusBinding bind(View view, DataBindingComponent bindingComponent) {
    return (ActivityVirusBinding)bind(bindingComponent, view, R.layout.activity_virus);
  }
}
