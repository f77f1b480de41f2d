/*
 * Runs one second after the LE scan starts; if nothing has matched by then, it stops the LE scan,
 * registers bluetoothReceiver for found-device and discovery-finished broadcasts, and runs
 * stopScanTask.
 */
package com.tordenix.opendoor.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;

import com.tordenix.opendoor.AppState;

/**
 * 停止旧扫描，注册蓝牙发现广播接收者
 */

class StartScanAndReceiversTask implements Runnable {
    final ScanForPairedDeviceTask scanTask;

    StartScanAndReceiversTask(ScanForPairedDeviceTask scanForPairedDeviceTask) {
        this.scanTask = scanForPairedDeviceTask;
    }

    @Override
    public void run() {
        if (!scanTask.activity.isScanning) {
            AppState.getInstance().getBluetoothAdapter().stopLeScan(scanTask.activity.scanCallback);
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            // The same receiver is registered once per filter, so it gets both actions;
            // receiverRegistered records that it needs unregistering later.
            scanTask.activity.registerReceiver(scanTask.activity.bluetoothReceiver, filter);
            filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            scanTask.activity.registerReceiver(scanTask.activity.bluetoothReceiver, filter);
            scanTask.activity.receiverRegistered = true;
            scanTask.activity.stopScanTask.run();
        }
    }
}
