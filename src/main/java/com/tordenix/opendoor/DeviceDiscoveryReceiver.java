/*
 * Handles classic Bluetooth discovery broadcasts for the home activity. On ACTION_FOUND it matches
 * the device name against each user's bluetooth name. On a match it marks the shared AppState
 * busy, binds that user and device, stops discovery and may show an expiry or ban toast. On
 * ACTION_DISCOVERY_FINISHED it cancels any discovery still running. The AppState busy flag is set
 * here and in LeScanListener, so once either one binds a device, later broadcasts return early.
 */
package com.tordenix.opendoor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

class DeviceDiscoveryReceiver extends BroadcastReceiver {
    final HomeMainActivity activity;

    DeviceDiscoveryReceiver(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The flag is set on the first broadcast received, not at registration; onDestroy
        // unregisters only when it is true.
        activity.receiverRegistered = true;
        // After a device is bound, results are ignored until busy is cleared again, which GPSsure
        // does before starting a new automatic scan.
        if (AppState.getInstance().isBusy()) {
            return;
        }
        String action = intent.getAction();
        if (action.equals(BluetoothDevice.ACTION_FOUND)) {
            // 找到设备
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Already-paired devices are never matched.
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                return;
            }
            for (int i = 0; i < activity.users.size(); i++) {
                UserBean userBean = activity.users.get(i);
                // Matching is by exact name only, and every path after a match returns, so only
                // the first matching user in the list is bound.
                if (device.getName() == null || userBean.getBluetooth() == null || !userBean.getBluetooth().equals(device.getName())) {
                    continue;
                }
                // Busy is set before binding so that scan callbacks arriving meanwhile stop
                // matching.
                AppState.getInstance().setBusy(true);
                activity.bindUserDevice(i, device);
                if (AppState.getInstance().getBluetoothAdapter().isDiscovering()) {
                    AppState.getInstance().getBluetoothAdapter().cancelDiscovery();
                }

                // For status 1 or 2, expire_time is in epoch seconds and 0 means no expiry; e.g.
                // an expire_time earlier than now divided by 1000 shows the expiry toast, while a
                // later one stays silent.
                if (userBean.getStatus() == 1 || userBean.getStatus() == 2) {
                    if (userBean.getExpire_time() == 0) {
                        return;
                    }
                    if (userBean.getExpire_time() > System.currentTimeMillis() / 1000) {
                        return;
                    }
                    CommonUtils.showToast(activity, "已到期，请联系物管");
                    return;
                } else if (userBean.getStatus() == 3) {
                    CommonUtils.showToast(activity, "该小区已被封禁");
                    return;
                } else {
                    return;
                }
            }
            return;

        } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
            // Guards against a finished broadcast arriving before an adapter was cached in
            // AppState.
            if (AppState.getInstance().getBluetoothAdapter() == null) {
                return;
            }
            if (AppState.getInstance().getBluetoothAdapter().isDiscovering()) {
                AppState.getInstance().getBluetoothAdapter().cancelDiscovery();
            }
            if (!AppState.getInstance().isBusy()) {
                if (activity.connectPending) {
                    return;
                }
            }
        }
    }
}
