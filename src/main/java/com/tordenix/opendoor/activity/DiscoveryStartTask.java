/*
 * Starts classic Bluetooth discovery on the adapter held by AppState, skipping the call while
 * discovery already runs; found devices then arrive as ACTION_FOUND broadcasts.
 */
package com.tordenix.opendoor.activity;

import com.tordenix.opendoor.AppState;

/**
 * 开始搜索蓝牙设备
 */

class DiscoveryStartTask implements Runnable {
    final SuccessActivity activity;

    DiscoveryStartTask(SuccessActivity successActivity) {
        this.activity = successActivity;
    }

    @Override
    public void run() {
        if (!AppState.getInstance().getBluetoothAdapter().isDiscovering()) {
            AppState.getInstance().getBluetoothAdapter().startDiscovery();
        }
    }
}
