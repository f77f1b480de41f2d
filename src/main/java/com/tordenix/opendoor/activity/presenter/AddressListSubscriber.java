/*
 * Receives the result of an address-list request and passes it, cast to a list of UserBean, to an
 * AddressListActivity view. When the request ends, it tells the view that loading has finished.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.AddressListActivity;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

class AddressListSubscriber extends ResultSubscriber {

    final AddressListPresenter presenter;
    AddressListSubscriber(AddressListPresenter presenter){
        this.presenter = presenter;
    }

    protected void showAddresses(ArrayList<UserBean> data, int id, int loginStatus, Object list, String stateStr, int imgCount) {
        ((AddressListActivity)presenter.getView()).setAddresses(data);
    }
    @Override
    protected void onFinish() {
        presenter.getView().onFinishLoad();
    }

    @Override
    protected void onOk(Object result, int id, int loginStatus, Object list, String stateStr, int imgCount) {
        // The result is cast without a check, so the request behind this subscriber must yield an
        // ArrayList, or the cast throws ClassCastException.
        showAddresses((ArrayList) result, id, loginStatus, list, stateStr, imgCount);
    }
}
