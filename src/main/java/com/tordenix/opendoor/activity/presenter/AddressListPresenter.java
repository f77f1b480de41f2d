/*
 * Loads the address list for the current user: initData reads the stored user ID from
 * SharedPreferences, using the view as context, and runs postAddressList through execute, with
 * AddressListSubscriber handling the result.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.AddressListActivity;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

/**
 * 地址列表
 */
public class AddressListPresenter extends BasePresenter<kale.dbinding.a, AddressListActivity> {

    public AddressListPresenter(AddressListActivity view, kale.dbinding.a binding) {
        super(view, binding);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postAddressList(SharedPreferencesUtil.queryUserID(getView())),
                new AddressListSubscriber(this));
    }
}
