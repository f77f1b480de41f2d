/*
 * Requests the current user's houses: initData looks up the user ID stored in SharedPreferences
 * and calls getMyHouse with it through execute, and MyHouseSubscriber receives the response and
 * passes it to the view.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.MyHouseActivity;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

/**
 * 我的房屋
 */
public class MyHousePresenter extends BasePresenter<kale.dbinding.a, MyHouseActivity> {

    public MyHousePresenter(MyHouseActivity view, kale.dbinding.a binding) {
        super(view, binding);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getMyHouse(SharedPreferencesUtil.queryUserID(getView())),
                new MyHouseSubscriber(this));
    }
}
