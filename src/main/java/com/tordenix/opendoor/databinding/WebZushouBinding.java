/*
 * Abstract binding for the web_zushou layout that exposes a TextView and a WebView as public final
 * fields and has no data variables. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that inflate or bind R.layout.web_zushou,
 * and those cast the result to this type.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.tordenix.opendoor.R;

public abstract class WebZushouBinding extends ViewDataBinding {
  public final TextView textView;
  public final WebView webView;

  /**
   * The caller of this constructor supplies both views. The final fields cannot be reassigned
   * afterward.
   */
  protected WebZushouBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView textView, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
    this.webView = webView;
  }

  public static WebZushouBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WebZushouBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a root view that is not attached to any parent.
    return (WebZushouBinding)DataBindingUtil.inflate(inflater, R.layout.web_zushou, null, false, bindingComponent);
  }

  public static WebZushouBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WebZushouBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (WebZushouBinding)DataBindingUtil.inflate(inflater, R.layout.web_zushou, root, attachToRoot, bindingComponent);
  }

  public static WebZushouBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WebZushouBinding bind(View view, DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding.bind which layout the view should come from. The cast
    // assumes the returned binding is this type.
    return (WebZushouBinding)bind(bindingComponent, view, R.layout.web_zushou);
  }
}
