/*
 * Subscriber for the door-open request sent by SuccessPresenter.openDoor. Its onOk override is
 * empty.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;

class DoorOpenSubscriber extends ResultSubscriber {
    final SuccessPresenter presenter;

    DoorOpenSubscriber(SuccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object data, int code, int quchong, Object totalrecord, String msg, int ok) {
    }
}
