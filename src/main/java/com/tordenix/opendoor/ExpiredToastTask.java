/*
 * Runnable the BLE scan callback posts for an expired user: it sets the AppState door id to 5,
 * then shows the expiry toast.
 */
package com.tordenix.opendoor;

import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

class ExpiredToastTask implements Runnable {
    final LeScanListener listener;

    ExpiredToastTask(LeScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppState.getInstance().setDoorId(5);
        CommonUtils.showToast(listener.activity, "已到期，请联系物管");
    }
}
