package com.tordenix.opendoor.activity;

import com.tordenix.opendoor.AppState;

/**
 * 扫描蓝牙
 */

class ScanForPairedDeviceTask implements Runnable {
    final SuccessActivity activity;

    ScanForPairedDeviceTask(SuccessActivity successActivity) {
        this.activity = successActivity;
    }

    @Override
    public void run() {
        // With a device already known, match it to a user by MAC instead of scanning.
        if (AppState.getInstance().getDevice() != null) {
            for (int i = 0; i < activity.users.size(); i++) {
                if (activity.users.get(i).getMac() != null && activity.users.get(i).getMac().equals(AppState.getInstance().getDevice().getAddress())) {
                    activity.retryCount = i;
                    activity.connecting = true;
                    // Message 100 makes ScanResultHandler connect as the user at retryCount.
                    activity.uiHandler.sendEmptyMessage(100);
                    break;
                }
            }
            // No user owns the known device by MAC yet (it is learnt on the first open, and no visitor is
            // bound in a new screen), so the device is scanned for below.
            if (activity.connecting) {
                return;
            }
        }
        AppState.getInstance().getBluetoothAdapter().startLeScan(activity.scanCallback);
        // After one second, unless a match set isScanning, the LE scan stops and classic discovery
        // receivers are registered.
        activity.uiHandler.postDelayed(new StartScanAndReceiversTask(this), 1000);
    }
}
