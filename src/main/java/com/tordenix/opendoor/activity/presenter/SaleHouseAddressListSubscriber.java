package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.SaleHouseActivity;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

/**
 * Passes the address list fetched in SaleHousePresenter.initData on to
 * SaleHouseActivity.showCommunities.
 */
class SaleHouseAddressListSubscriber extends ResultSubscriber {
    final SaleHousePresenter presenter;

    SaleHouseAddressListSubscriber(SaleHousePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object data, int code, int quchong, Object totalrecord, String msg, int ok) {
        // The payload is cast without checking, so a response of another type fails with
        // ClassCastException here.
        showAddressList((ArrayList<UserBean>) data, code, quchong, totalrecord, msg, ok);
    }

    /**
     * Overriding with an empty body means whatever ResultSubscriber.onFinish does is not run for
     * this request.
     */
    @Override
    protected void onFinish() {
    }

    protected void showAddressList(ArrayList<UserBean> data, int code, int quchong, Object totalrecord, String msg, int ok) {
        ((SaleHouseActivity) presenter.getView()).showCommunities(data);
    }
}
