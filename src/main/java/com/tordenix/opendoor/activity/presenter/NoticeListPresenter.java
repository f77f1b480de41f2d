/*
 * Fetches all notices through postNoticeList for the cid of the first user held in AppState, with
 * NoticeListSubscriber feeding the result to NoticeListActivity.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.activity.NoticeListActivity;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;

/**
 * 全部公告
 */
public class NoticeListPresenter extends BasePresenter<kale.dbinding.a, NoticeListActivity> {

    public NoticeListPresenter(NoticeListActivity view, kale.dbinding.a binding) {
        super(view, binding);
    }

    @Override
    public void initData() {
        // With no users cached, whether the list is null or empty, nothing is requested, so this
        // call never leads to notices or to onFinishLoad on the view.
        if (AppState.getInstance().getUsers() == null || AppState.getInstance().getUsers().size() == 0) {
            return;
        }
        execute(Apis.getUserService().postNoticeList(((UserBean) AppState.getInstance().getUsers().get(0)).getCid()),
                new NoticeListSubscriber(this));
    }
}
