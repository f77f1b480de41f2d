/*
 * Takes the result of the address-book request and hands the user list to the home fragment.
 * ResultSubscriber passes the unpacked data to onOk, which casts it to a list of UserBean and
 * sends it through showAddressList to MainAFragment.onUserListLoaded.
 */
package com.tordenix.opendoor.fragment.presenter;

import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.fragment.MainAFragment;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class AddressListSubscriber extends ResultSubscriber {
    final HomePresenter presenter;

    AddressListSubscriber(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFinish() {

    }

    /**
     * The extra response fields are accepted but not used. Only the list reaches the view, which
     * must be a MainAFragment or the cast throws.
     */
    protected void showAddressList(ArrayList<UserBean> userBeans, int code, int server_time, Object msg, String cmd, int mtu) {
        ((MainAFragment) presenter.getView()).onUserListLoaded((List) userBeans);
    }

    @Override
    protected void onOk(Object data, int code, int server_time, Object msg, String cmd, int mtu) {
        showAddressList((ArrayList<UserBean>) data, code, server_time, msg, cmd, mtu);
    }
}
