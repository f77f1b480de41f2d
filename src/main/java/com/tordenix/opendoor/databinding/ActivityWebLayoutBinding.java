/*
 * Declares the single WebView of the activity_web_layout layout and the static helpers that
 * inflate or bind that layout through DataBindingUtil. Each overload without a
 * DataBindingComponent forwards to the one that takes it, passing the default component, and the
 * result is cast to this type.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tordenix.opendoor.R;

public abstract class ActivityWebLayoutBinding extends ViewDataBinding {

  /**
   * Final field, so callers reach the page view straight from the binding without a lookup.
   */
  public final WebView webView;

  protected ActivityWebLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }

  public static ActivityWebLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the root detached.
    return (ActivityWebLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web_layout, null, false, bindingComponent);
  }

  public static ActivityWebLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // When attachToRoot is true the root is added to root; the binding is returned either way.
    return (ActivityWebLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web_layout, root, attachToRoot, bindingComponent);
  }

  public static ActivityWebLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_web_layout instead of inflating a new one.
   */
  public static ActivityWebLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
    return (ActivityWebLayoutBinding)bind(bindingComponent, view, R.layout.activity_web_layout);
  }
}
