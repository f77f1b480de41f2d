/*
 * Drives one Bluetooth door opening for SuccessActivity: connect, discover services, write the
 * command to the door service, then report. It talks to the activity only through its fields.
 * connectionState goes 0 (dropped), 1 (connected), 2 (services found), 3 (written) or 4 (no door
 * service). attemptCount counts retried drops, and retryCount picks the user to report. UI work is
 * handed to the activity's uiHandler.
 */
package com.tordenix.opendoor.activity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.tordenix.opendoor.bean.UserBean;

import java.util.List;

class OpenDoorGattCallback extends BluetoothGattCallback {
    final SuccessActivity activity;

    OpenDoorGattCallback(SuccessActivity successActivity) {
        this.activity = successActivity;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int i, int i2) {
        // 2 is BluetoothProfile.STATE_CONNECTED; every other new state is handled as a drop.
        if (i2 == 2) {
            gatt.discoverServices();    // 发现服务
            this.activity.logState("连接成功", System.currentTimeMillis());
            this.activity.connectionState = 1;
        } else {
            activity.logState("断开连接--code:" + i2, System.currentTimeMillis());
            // The connection is closed and refreshed before any retry so the next attempt starts
            // fresh.
            gatt.close();
            activity.refreshGatt(gatt);
            // Only a drop in state 0 or 2 is retried. If attemptCount was 5, it becomes 6 and the
            // user is told to try again; below that, message 100 goes to uiHandler.
            if (activity.connectionState == 2 || this.activity.connectionState == 0) {
                this.activity.connectionState = 0;
                this.activity.attemptCount++;
                if (this.activity.attemptCount > 5) {
                    //连接超限
                    this.activity.viewModel.setStatus("开门失败,请重新开门");
                } else {
                    this.activity.uiHandler.sendEmptyMessage(100);
                }
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int i) {
        // State 2 is set whatever the discovery status is.
        this.activity.connectionState = 2;
        this.activity.logState("发现服务", System.currentTimeMillis());
        boolean flag = true;
        List<BluetoothGattService> services = gatt.getServices();
        // 从后往前查找开门服务
        for (int index = services.size() - 1; index >= 0; index--) {
            BluetoothGattService next = services.get(index);
            if (next.getUuid().toString().equals("0000fff0-0000-1000-8000-00805f9b34fb")) {
                flag = false;
                // The command goes to that service's last characteristic, with notifications
                // turned off first.
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) next.getCharacteristics().get(next.getCharacteristics().size() - 1);
                characteristic.setValue("T:1-C:1234");

                gatt.setCharacteristicNotification(characteristic, false);
                activity.logState("发送指令", System.currentTimeMillis());
                gatt.writeCharacteristic(characteristic);
                break;
            }
        }
        // With no matching service, state 4 keeps later drops from being retried, and the failure
        // and close run on uiHandler.
        if (flag) {
            this.activity.logState("未检测到蓝牙服务,请重新开门", System.currentTimeMillis());
            this.activity.uiHandler.post(new DoorOpenFailTask(this));
            this.activity.connectionState = 4;
            activity.uiHandler.post(new GattCloseTask(this, gatt));
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int i) {
        // State 3 is set whatever the write status, so a drop after the write is not retried.
        this.activity.connectionState = 3;
        if (i == BluetoothGatt.GATT_SUCCESS) {
            // A type-2 visitor has one use taken off sn for each successful write.
            if (activity.visitor != null && activity.visitor.getTy() == 2) {
                activity.visitor.setSn(activity.visitor.getSn() - 1);
            }
            this.activity.logState("开门成功", System.currentTimeMillis());
            activity.uiHandler.post(new DoorOpenResultTask(this));
            //开门之后回传状态
            if (activity.users.size() - 1 >= activity.retryCount) {
                activity.presenter.openDoor(((UserBean) activity.users.get(activity.retryCount)).getOid(), ((UserBean) activity.users.get(activity.retryCount)).getStatus());
            }
        } else if (i == 257) {
            Log.e("onCharacteristicWrite中", "写入失败");
        } else if (i == BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
            Log.e("onCharacteristicWrite中", "没权限");
        }
        // Every write outcome schedules the close-and-retry task 200 ms later.
        activity.uiHandler.postDelayed(new GattCloseRetryTask(this, gatt), 200L);
    }
}
