/*
 * Runnable holding a GATT callback and a connection; running it asks that connection to
 * disconnect, and the result arrives later as a connection-state change.
 */
package com.tordenix.opendoor.activity;

import android.bluetooth.BluetoothGatt;

/**
 *关闭连接
 */

class GattCloseTask implements Runnable {
    final OpenDoorGattCallback callback;
    final BluetoothGatt gatt;

    GattCloseTask(OpenDoorGattCallback openDoorGattCallback, BluetoothGatt bluetoothGatt) {
        this.callback = openDoorGattCallback;
        this.gatt = bluetoothGatt;
    }

    @Override
    public void run() {
        gatt.disconnect();
    }
}
