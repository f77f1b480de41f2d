/*
 * Abstract binding for item_my_message_layout that holds two variables: a MessageBean in data and
 * a MyMessagePresenter in p. Each is set through an abstract setter that the concrete subclass
 * implements. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads inflate or
 * bind R.layout.item_my_message_layout and cast the result to this type.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.MyMessagePresenter;
import com.tordenix.opendoor.bean.MessageBean;

public abstract class ItemMyMessageLayoutBinding extends ViewDataBinding {
  /**
   * Holds whatever setP was last given. getP returns it as stored.
   */
  protected MyMessagePresenter p;
  protected MessageBean data;

  protected ItemMyMessageLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setData(MessageBean data);

  public MessageBean getData() {
    return data;
  }

  public abstract void setP(MyMessagePresenter p);

  public MyMessagePresenter getP() {
    return p;
  }

  public static ItemMyMessageLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyMessageLayoutBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a root view that is not attached to any parent.
    return (ItemMyMessageLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_message_layout, null, false, bindingComponent);
  }

  public static ItemMyMessageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyMessageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemMyMessageLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_message_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemMyMessageLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyMessageLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding.bind which layout the view should come from. The cast
    // assumes the returned binding is this type.
    return (ItemMyMessageLayoutBinding)bind(bindingComponent, view, R.layout.item_my_message_layout);
  }
}
