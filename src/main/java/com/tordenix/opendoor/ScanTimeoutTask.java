/*
 * Runs two seconds after GPSsure starts a BLE scan and does nothing if a device was already
 * matched. Otherwise it stops the BLE scan and, unless scanAllowed, registers
 * DeviceDiscoveryReceiver for found and discovery-finished broadcasts. It then starts classic
 * discovery if none is running and no manual request is pending.
 */
package com.tordenix.opendoor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;

class ScanTimeoutTask implements Runnable {
    final HomeMainActivity activity;

    ScanTimeoutTask(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!AppState.getInstance().isBusy()) {
            AppState.getInstance().getBluetoothAdapter().stopLeScan(activity.scanCallback);
            // The two registrations use the same receiver with separate filters, so it gets both
            // actions.
            if (!activity.scanAllowed) {
                IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                activity.registerReceiver(activity.discoveryReceiver, filter);
                filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                activity.registerReceiver(activity.discoveryReceiver, filter);
            }
            if (!AppState.getInstance().getBluetoothAdapter().isDiscovering()) {
                // A pending manual request skips discovery and is left to GPSsure.
                if (!activity.connectPending) {
                    AppState.getInstance().getBluetoothAdapter().startDiscovery();
                }
            }
        }
    }
}
