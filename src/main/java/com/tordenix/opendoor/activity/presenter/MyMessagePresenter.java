/*
 * Loads the user's message list: initData reads the stored account, not the user ID, from
 * SharedPreferences and sends it through postMyMessageList, and MyMessageSubscriber shows the list
 * and ends loading in the view.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.MyMessageListActivity;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

/**
 * 我的消息
 */
public class MyMessagePresenter extends BasePresenter<kale.dbinding.a, MyMessageListActivity> {

    public MyMessagePresenter(MyMessageListActivity view, kale.dbinding.a binding) {
        super(view, binding);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postMyMessageList(SharedPreferencesUtil.queryAccount(getView())),
                new MyMessageSubscriber(this));
    }
}
