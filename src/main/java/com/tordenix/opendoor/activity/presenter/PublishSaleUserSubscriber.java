/*
 * Receives the user address list requested in PublishSalePresenter.initData and passes it, cast to
 * a list of UserBean, to the PublishSaleActivity. It then tells the view that loading has ended.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.PublishSaleActivity;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

class PublishSaleUserSubscriber extends ResultSubscriber {
    final PublishSalePresenter presenter;
    PublishSaleUserSubscriber(PublishSalePresenter presenter){
        this.presenter = presenter;
    }

    protected void showUsers(ArrayList<UserBean> users, int id, int loginStatus, Object data, String stateStr, int imgCount) {
        ((PublishSaleActivity)presenter.getView()).setAddresses(users);
    }

    @Override
    protected void onFinish() {
        presenter.getView().onLoadFinished();
    }

    @Override
    protected void onOk(Object result, int id, int loginStatus, Object data, String stateStr, int imgCount) {
        // The unchecked cast requires the result to be an ArrayList; any other type throws
        // ClassCastException before setAddresses is reached.
        showUsers((ArrayList) result, id, loginStatus, data, stateStr, imgCount);
    }
}
