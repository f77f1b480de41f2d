/*
 * Bridges the message-list response to MyMessageListActivity: onOk casts the payload to a list of
 * MessageBean and passes it to showMessages, and onFinish calls onFinishLoad on the view.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.activity.MyMessageListActivity;
import com.tordenix.opendoor.bean.MessageBean;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

class MyMessageSubscriber extends ResultSubscriber {

    final MyMessagePresenter presenter;

    MyMessageSubscriber(MyMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object data, int code, int status, Object msg, String jump, int requestCode) {
        // Only data is used; code, status, msg, jump and requestCode are passed along, but
        // onMessagesLoaded ignores them.
        onMessagesLoaded((ArrayList<MessageBean>) data, code, status, msg, jump, requestCode);
    }

    protected void onMessagesLoaded(ArrayList<MessageBean> data, int code, int status, Object msg, String jump,
                                    int requestCode) {
        ((MyMessageListActivity) presenter.getView()).showMessages(data);
    }

    @Override
    protected void onFinish() {
        presenter.getView().onFinishLoad();
    }
}
