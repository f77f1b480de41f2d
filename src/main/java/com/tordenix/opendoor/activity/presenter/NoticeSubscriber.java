/*
 * Handles the notice-detail response for NoticePresenter: the loading dialog is passed to the
 * ResultSubscriber superclass, and onOk casts the payload to a single Marquee and shows it through
 * the view's showNotice.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.bean.Marquee;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;

class NoticeSubscriber extends ResultSubscriber {

    final NoticePresenter presenter;

    NoticeSubscriber(NoticePresenter presenter, SimpleLoadDialog loadDialog) {
        super(loadDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object data, int code, int status, Object msg, String jump, int requestCode) {
        onNoticeLoaded((Marquee) data, code, status, msg, jump, requestCode);
    }

    protected void onNoticeLoaded(Marquee data, int code, int status, Object msg, String jump, int requestCode) {
        presenter.getView().showNotice(data);
    }
}
