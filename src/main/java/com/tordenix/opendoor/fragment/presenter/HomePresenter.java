/*
 * Home-screen presenter for MainAFragment that sends requests and routes each response to its own
 * subscriber. initData syncs the user list only when the user is not in visitor mode.
 * loadHomeNotice needs AppState users to be filled already, because it reads the community id from
 * the first user.
 */
package com.tordenix.opendoor.fragment.presenter;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.fragment.MainAFragment;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.a;

public class HomePresenter extends BasePresenter<a,MainAFragment> {
    public HomePresenter(MainAFragment view, a viewModel) {
        super(view, viewModel);
    }


    @Override
    public void initData() {


        // A non-null visitor entry means visitor mode, and in that mode the user sync is skipped.
        String visitor = SharedPreferencesUtil.searchVisitor(getView().getContext());
        if (visitor != null) {
            //访客模式
        } else {
            execute(Apis.getUserService().postIfIdentify(SharedPreferencesUtil.queryUserID(getView().getContext()), AppState.getInstance().getDoorName()), new UserListSubscriber(this));
        }
    }

    /**
     * 加载首页公告
     */
    public void loadHomeNotice() {
        // With no stored users there is no cid to send, so the call returns instead of indexing an
        // empty list.
        if (AppState.getInstance().getUsers() == null || AppState.getInstance().getUsers().size() == 0) {
            return;
        }
        execute(Apis.getUserService().postHomeNotice(AppState.getInstance().getUsers().get(0).getCid()), new MarqueeSubscriber(this));
    }

    /**
     * 加载通讯录
     */
    public void loadAddressList() {
        execute(Apis.getUserService().postAddressList(SharedPreferencesUtil.queryUserID(getView().getActivity())), new AddressListSubscriber(this));
    }


}
