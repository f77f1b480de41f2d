/*
 * Delivers the notice-list response: onOk casts the payload to an ArrayList of Marquee and hands
 * it to NoticeListActivity.showNotices, and onFinish calls onFinishLoad on the view.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.NoticeListActivity;
import com.tordenix.opendoor.bean.Marquee;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

class NoticeListSubscriber extends ResultSubscriber {

    final NoticeListPresenter presenter;

    NoticeListSubscriber(NoticeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object data, int code, int status, Object msg, String jump, int requestCode) {
        // The cast is unchecked, so a payload that is not an ArrayList fails here with
        // ClassCastException; the other result fields are not used.
        onNoticesLoaded((ArrayList<Marquee>) data, code, status, msg, jump, requestCode);
    }

    protected void onNoticesLoaded(ArrayList<Marquee> data, int code, int status, Object msg, String jump,
                                   int requestCode) {
        ((NoticeListActivity) presenter.getView()).showNotices(data);
    }

    @Override
    protected void onFinish() {
        presenter.getView().onFinishLoad();
    }
}
