/*
 * Receives an address-list result for PublishPresenter and passes it, cast to a list of UserBean,
 * to the PublishActivity. It then tells the view that loading has finished.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.PublishActivity;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

class PublishUserSubscriber extends ResultSubscriber {

    final PublishPresenter presenter;
    PublishUserSubscriber(PublishPresenter presenter){
        this.presenter = presenter;
    }

    protected void showUsers(ArrayList<UserBean> users, int id, int loginStatus, Object data, String stateStr, int imgCount) {
        ((PublishActivity)presenter.getView()).setAddresses(users);
    }

    @Override
    protected void onFinish() {
        presenter.getView().onLoadFinished();
    }

    @Override
    protected void onOk(Object result, int id, int loginStatus, Object data, String stateStr, int imgCount) {
        // The result is cast unchecked to ArrayList, so a result of any other type throws
        // ClassCastException here.
        showUsers((ArrayList) result, id, loginStatus, data, stateStr, imgCount);
    }
}
