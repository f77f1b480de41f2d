/*
 * Runnable that the BLE scan callback posts to the UI handler to show the banned-community toast
 * on the scanning activity.
 */
package com.tordenix.opendoor;

import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

class BannedToastTask implements Runnable {
    final LeScanListener listener;

    BannedToastTask(LeScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CommonUtils.showToast(listener.activity, "该小区已被封禁");
    }
}
