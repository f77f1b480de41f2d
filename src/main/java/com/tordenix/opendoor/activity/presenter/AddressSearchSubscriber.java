/*
 * Delivers an address search result to IdentifyActivity's result list, or shows the error message
 * as a toast. The loading dialog goes to PictureSubscriber.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.IdentifyActivity;
import com.tordenix.opendoor.bean.AddressBean;
import com.tordenix.opendoor.mylibrary.http.api.PictureSubscriber;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import java.util.ArrayList;

class AddressSearchSubscriber extends PictureSubscriber {
    AddressSearchSubscriber(IdentifyPresenter presenter, SimpleLoadDialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    final IdentifyPresenter presenter;

    /**
     * The presenter's view must be an IdentifyActivity, or this cast throws.
     */
    protected void showAddresses(ArrayList<AddressBean> addressBeanList) {
        ((IdentifyActivity) presenter.getView()).showSearchResults(addressBeanList);
    }

    @Override
    protected void onError(String error) {
        CommonUtils.showToast(presenter.getView(), error);
    }

    @Override
    protected void onOk(Object o) {
        // The cast is unchecked; a result that is not an ArrayList throws ClassCastException here.
        showAddresses((ArrayList<AddressBean>) o);
    }
}
