/*
 * Handles results of the older startLeScan BLE scan for the door-open screen. A resident in users
 * matches by bluetooth name, or failing that by stored MAC; a visitor matches by name only. The
 * first match sets the shared isScanning flag and stops the LE scan. The status and expiry, or the
 * visitor limit, are then checked before the device is bound and message 100 or 101 goes to
 * uiHandler, which connects.
 */
package com.tordenix.opendoor.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.bean.VisitorData;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

/**
 * 旧扫描蓝牙回调
 */

class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
    final SuccessActivity activity;

    LegacyScanCallback(SuccessActivity successActivity) {
        this.activity = successActivity;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

        // Results can keep arriving until stopLeScan takes effect, so any result after a claimed
        // match is dropped.
        if (activity.isScanning) {
            return;
        }
        activity.logState("旧搜索蓝牙:" + device.getName() + ":" + device.getAddress(), System.currentTimeMillis());
        for (int i = 0; i < activity.users.size(); i++) {
            UserBean user = activity.users.get(i);
            // Both branches fall back to MAC: a user whose name is missing or different still
            // matches when mac equals the device address.
            if (device.getName() == null || user.getBluetooth() == null) {
                if (user.getMac() == null || !device.getAddress().equals(user.getMac())) {
                    continue;
                }
            } else if (!user.getBluetooth().equals(device.getName())) {
                if (user.getMac() == null || !device.getAddress().equals(user.getMac())) {
                    continue;
                }
            }
            activity.isScanning = true;
            // stopLeScan only stops a scan that was started with this same callback object.
            AppState.getInstance().getBluetoothAdapter().stopLeScan(activity.scanCallback);
            activity.logState("旧搜到蓝牙", System.currentTimeMillis());
            // Status 1 or 2 goes on; 3 shows the banned notice; any other value returns silently,
            // with the scan already stopped.
            if (user.getStatus() == 1 || user.getStatus() == 2) {
            } else {
                if (user.getStatus() == 3) {
                    activity.viewModel.setStatus("该小区已被封禁");
                }
                return;
            }
            activity.bindBluetoothUser(device, user);
            // This compares in seconds, and 0 always passes; for example, an expire_time of 1200
            // at 1300 s shows the expired notice.
            if (user.getExpire_time() == 0 || user.getExpire_time() > System.currentTimeMillis() / 1000) {
            } else {
                activity.viewModel.setStatus("已到期，请联系物管");
                return;
            }
            activity.retryCount = i;
            activity.uiHandler.sendEmptyMessage(100);
            break;
        }
        // This loop runs even after a resident match, so a device named for both is bound twice;
        // the first visitor that passes posts 101 and ends the loop.
        for (VisitorData data : activity.visitors) {
            if (device.getName() == null || data.getBluetooth() == null) {
            } else if (device.getName().equals(data.getBluetooth())) {
                activity.isScanning = true;
                AppState.getInstance().getBluetoothAdapter().stopLeScan(activity.scanCallback);
                activity.logState("旧搜到蓝牙", System.currentTimeMillis());

                activity.visitor = data;
                switch (activity.visitor.getTy()) {
//                    1：
//                    按时长
                    case 1: {
                        if (System.currentTimeMillis() / 1000 > activity.visitor.getEtime()) {
                            CommonUtils.showToast(activity, "开门时间已过期");
                            return;
                        }
                    }
                    break;
                    //2：按次
                    case 2: {
                        if (activity.visitor.getSn() < 1) {
                            CommonUtils.showToast(activity, "访客开门次数为0");
                            return;
                        }
                    }
                    break;
                }
                activity.bindBluetoothVisitor(device, data);
                activity.uiHandler.sendEmptyMessage(101);
                break;
            }
        }
    }
}
