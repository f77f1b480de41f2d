/*
 * Declares the RecyclerView of the dialog_blue_recycler layout and static helpers that inflate or
 * bind that layout. Overloads without a DataBindingComponent forward with the default one. All of
 * them end in DataBindingUtil with this layout and cast the result to this type.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;

public abstract class DialogBlueRecyclerBinding extends ViewDataBinding {

  /**
   * Set once in the constructor. Its adapter and list content are left to the caller.
   */
  public final RecyclerView recyclerView;

  protected DialogBlueRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static DialogBlueRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBlueRecyclerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the root detached.
    return (DialogBlueRecyclerBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_blue_recycler, null, false, bindingComponent);
  }

  public static DialogBlueRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBlueRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // When attachToRoot is true the root is added to root; the binding is returned either way.
    return (DialogBlueRecyclerBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_blue_recycler, root, attachToRoot, bindingComponent);
  }

  public static DialogBlueRecyclerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_blue_recycler instead of creating one.
   */
  public static DialogBlueRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
    return (DialogBlueRecyclerBinding)bind(bindingComponent, view, R.layout.dialog_blue_recycler);
  }
}
