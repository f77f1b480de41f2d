/*
 * Presenter for VisitorActivity that loads the user's address list on start and sends add-visitor
 * requests. initData fetches the list with the saved user ID, and VisitorAddressSubscriber hands
 * it to the activity; onClick has only an empty default case, so taps do nothing here.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.tordenix.opendoor.activity.VisitorActivity;
import com.tordenix.opendoor.activity.viewmodel.StubViewModel;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

public class VisitorPresenter extends BasePresenter<StubViewModel, VisitorActivity> {
    public VisitorPresenter(VisitorActivity view, StubViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postAddressList(SharedPreferencesUtil.queryUserID(getView())), new VisitorAddressSubscriber(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Every argument is sent as given with the saved user ID, with no range or null checks; a
     * VisitorAddSubscriber bound to this presenter handles the response.
     */
    public void addVisitor2(int tx,String mark, long expire,long common,int custom,int bf) {
        execute(Apis.getUserService().addVisitor(SharedPreferencesUtil.queryUserID(getView()), tx,mark, expire,common,custom,bf), new VisitorAddSubscriber(this));
    }
}
