/*
 * Passes the user list fetched in VisitorPresenter.initData on to VisitorActivity.showUsers.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.VisitorActivity;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

class VisitorAddressSubscriber extends ResultSubscriber {
    final VisitorPresenter presenter;

    VisitorAddressSubscriber(VisitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object data, int code, int quchong, Object totalrecord, String msg, int ok) {
        // The payload is cast without checking, so a response of another type fails with
        // ClassCastException here.
        showVisitorAddresses((ArrayList<UserBean>) data, code, quchong, totalrecord, msg, ok);
    }

    protected void showVisitorAddresses(ArrayList<UserBean> data, int code, int quchong, Object totalrecord, String msg, int ok) {
        ((VisitorActivity) presenter.getView()).showUsers(data);
    }
}
