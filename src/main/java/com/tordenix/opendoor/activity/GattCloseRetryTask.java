/*
 * Runnable that calls disconnect on the BluetoothGatt given at construction; the outcome arrives
 * later as a connection-state change on the GATT callback.
 */
package com.tordenix.opendoor.activity;

import android.bluetooth.BluetoothGatt;

/**
 *关闭连接
 */

class GattCloseRetryTask implements Runnable {
    final OpenDoorGattCallback callback;
    final BluetoothGatt gatt;

    GattCloseRetryTask(OpenDoorGattCallback openDoorGattCallback, BluetoothGatt bluetoothGatt) {
        this.callback = openDoorGattCallback;
        this.gatt = bluetoothGatt;
    }

    @Override
    public void run() {
        gatt.disconnect();
    }
}
