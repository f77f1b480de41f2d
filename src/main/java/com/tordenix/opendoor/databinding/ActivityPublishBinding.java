/*
 * Typed binding for the publish screen's layout. It holds final references to the layout's
 * buttons, text inputs, flexbox containers, section layouts, photo RecyclerView, spinner, switch
 * and text views, plus a HouseDetailViewModel variable and a PublishPresenter variable. The
 * protected constructor only stores the views it is handed, so the argument order the concrete
 * subclass uses decides which layout view lands in which field. The setters are abstract, leaving
 * observer registration and rebind scheduling to the subclass, while the getters return the stored
 * references. Static inflate and bind overloads build or attach an instance for
 * R.layout.activity_publish.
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

import com.google.android.flexbox.FlexboxLayout;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.PublishPresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  public final Button btnPublish;

  public final Button btnSave;

  public final EditText editPrice;

  public final EditText editArea;

  public final EditText editAddress;

  public final EditText editTitle;

  public final EditText editPhone;

  public final EditText editContact;

  public final FlexboxLayout flexTags;

  public final FlexboxLayout flexImages;

  public final FlexboxLayout flexFacilities;

  public final LinearLayout layoutMedia;

  public final LinearLayout layoutLocation;

  public final LinearLayout layoutBasic;

  public final RecyclerView recyclerPhotos;

  public final AppCompatSpinner spinnerType;

  public final Switch switchNegotiable;

  public final TextView tvDate;

  public final TextView tvSelectArea;

  public final TextView tvSelectType;

  public final TextView tvUnit;

  public final TextView tvCancel;

  public final TextView tvLabel;

  public final TextView tvHint;

  /**
   * Set by the subclass's setVm and read by getVm; it is null until a view model is bound.
   */
  protected HouseDetailViewModel mViewModel;

  /**
   * Presenter reference used by the subclass's click handling; it is null until setP runs.
   */
  protected PublishPresenter mPresenter;

  /**
   * Arguments must follow this exact order. Each one is assigned to the field of the same name,
   * and the subclass passes entries from its mapped view array by position.
   */
  protected ActivityPublishBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnPublish, Button btnSave, EditText editPrice, EditText editArea,
      EditText editAddress, EditText editTitle, EditText editPhone, EditText editContact,
      FlexboxLayout flexTags, FlexboxLayout flexImages, FlexboxLayout flexFacilities,
      LinearLayout layoutMedia, LinearLayout layoutLocation, LinearLayout layoutBasic,
      RecyclerView recyclerPhotos, AppCompatSpinner spinnerType, Switch switchNegotiable,
      TextView tvDate, TextView tvSelectArea, TextView tvSelectType, TextView tvUnit,
      TextView tvCancel, TextView tvLabel, TextView tvHint) {
    super(bindingComponent, root, localFieldCount);
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.editPrice = editPrice;
    this.editArea = editArea;
    this.editAddress = editAddress;
    this.editTitle = editTitle;
    this.editPhone = editPhone;
    this.editContact = editContact;
    this.flexTags = flexTags;
    this.flexImages = flexImages;
    this.flexFacilities = flexFacilities;
    this.layoutMedia = layoutMedia;
    this.layoutLocation = layoutLocation;
    this.layoutBasic = layoutBasic;
    this.recyclerPhotos = recyclerPhotos;
    this.spinnerType = spinnerType;
    this.switchNegotiable = switchNegotiable;
    this.tvDate = tvDate;
    this.tvSelectArea = tvSelectArea;
    this.tvSelectType = tvSelectType;
    this.tvUnit = tvUnit;
    this.tvCancel = tvCancel;
    this.tvLabel = tvLabel;
    this.tvHint = tvHint;
  }

  /**
   * The subclass implementation registers for the view model's changes, stores it and requests a
   * rebind.
   */
  public abstract void setVm(HouseDetailViewModel viewModel);

  public HouseDetailViewModel getVm() {
    return mViewModel;
  }

  public abstract void setP(PublishPresenter presenter);

  public PublishPresenter getP() {
    return mPresenter;
  }

  public static ActivityPublishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the detached variant below. The cast holds only if
   * the layout's generated binding is this type or a subclass of it.
   */
  public static ActivityPublishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityPublishBinding)DataBindingUtil
        .inflate(inflater, R.layout.activity_publish, root, attachToRoot, bindingComponent);
  }

  public static ActivityPublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublishBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return (ActivityPublishBinding)DataBindingUtil
        .inflate(inflater, R.layout.activity_publish, null, false, bindingComponent);
  }

  public static ActivityPublishBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of R.layout.activity_publish instead of inflating a new one.
   */
  public static ActivityPublishBinding bind(View view,
      DataBindingComponent bindingComponent) {
    return (ActivityPublishBinding)bind(bindingComponent, view, R.layout.activity_publish);
  }
}
