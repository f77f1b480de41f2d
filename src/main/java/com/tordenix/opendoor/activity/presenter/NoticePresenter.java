/*
 * Loads the detail of one notice: initData sends the view's noticeType to postNoticeDetail and
 * gives NoticeSubscriber a SimpleLoadDialog built with false and LOADING, so that subscriber
 * carries the dialog for this request.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.NoticeActivity;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;

/**
 * 公告详情
 */
public class NoticePresenter extends BasePresenter<kale.dbinding.a, NoticeActivity> {

    public NoticePresenter(NoticeActivity view, kale.dbinding.a binding) {
        super(view, binding);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postNoticeDetail(getView().noticeType),
                new NoticeSubscriber(this, new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)));
    }
}
