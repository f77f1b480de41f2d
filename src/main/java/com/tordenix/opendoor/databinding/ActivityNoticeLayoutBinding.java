/*
 * Declares the typed binding for the notice layout, exposing its WebView and a Marquee data
 * variable whose setter the concrete subclass supplies. Each static inflate or bind overload
 * either uses DataBindingUtil's default component or takes an explicit one. Every overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_notice_layout, and the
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
import com.tordenix.opendoor.bean.Marquee;

public abstract class ActivityNoticeLayoutBinding extends ViewDataBinding {
  public final WebView webView;

  /**
   * Holds the last value passed to setData; getData returns it as is, so it is null until a value
   * is set.
   */
  protected Marquee mData;

  protected ActivityNoticeLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }

  public abstract void setData(Marquee data);

  public Marquee getData() {
    return mData;
  }

  public static ActivityNoticeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityNoticeLayoutBinding)DataBindingUtil
        .inflate(inflater, R.layout.activity_notice_layout, root, attachToRoot, bindingComponent);
  }

  public static ActivityNoticeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached
   * anywhere and gets no parent layout params.
   */
  public static ActivityNoticeLayoutBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return (ActivityNoticeLayoutBinding)DataBindingUtil
        .inflate(inflater, R.layout.activity_notice_layout, null, false, bindingComponent);
  }

  public static ActivityNoticeLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticeLayoutBinding bind(View view,
      DataBindingComponent bindingComponent) {
    return (ActivityNoticeLayoutBinding)bind(bindingComponent, view, R.layout.activity_notice_layout);
  }
}
