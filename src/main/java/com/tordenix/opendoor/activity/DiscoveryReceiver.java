/*
 * Handles classic Bluetooth discovery broadcasts for the door-open screen. For each found device
 * it first looks in users for a resident with the same bluetooth name. A matching resident has its
 * status and expiry checked, is bound, and message 100 is posted with its index in retryCount. It
 * then looks for visitors with that name, checks their limit, binds them and may post 101. The
 * activity's isScanning flag, which LegacyScanCallback also sets, marks a claimed match, and every
 * later broadcast is ignored. If discovery finishes with nothing claimed, a near-door hint is
 * posted.
 */
package com.tordenix.opendoor.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.bean.VisitorData;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

/**
 * 广播接收者
 */

class DiscoveryReceiver extends BroadcastReceiver {
    final SuccessActivity activity;

    DiscoveryReceiver(SuccessActivity successActivity) {
        this.activity = successActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Once a match is claimed, every later broadcast is dropped, whether found or finished.
        if (activity.isScanning) {
            return;
        }
        String action = intent.getAction();
        if (action.equals(BluetoothDevice.ACTION_FOUND)) {
            BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            activity.logState("新搜索蓝牙:" + device.getName() + ":" + device.getAddress(), System.currentTimeMillis());
            for (int i = 0; i < activity.users.size(); i++) {
                UserBean user = activity.users.get(i);
                // Residents match here only by exact name, with no MAC fallback like the one in
                // the LE callback.
                if (device.getName() == null || user.getBluetooth() == null) {
                    continue;
                } else if (!user.getBluetooth().equals(device.getName())) {
                    continue;
                }
                // The flag is set before the status checks, so even a banned or expired match ends
                // scanning for this screen.
                activity.isScanning = true;

                activity.logState("新搜到蓝牙", System.currentTimeMillis());
                if (AppState.getInstance().getBluetoothAdapter().isDiscovering()) {
                    AppState.getInstance().getBluetoothAdapter().cancelDiscovery();
                }
                // Status 1 or 2 goes on; 3 shows the banned notice; any other value returns with
                // no message.
                if (user.getStatus() == 1 || user.getStatus() == 2) {
                } else {
                    if (user.getStatus() == 3) {
                        activity.viewModel.setStatus("该小区已被封禁");
                    }
                    return;
                }
                activity.bindBluetoothUser(device, user);
                // expire_time is compared in seconds, and 0 always passes; for example, 500
                // against a current 600 s shows the expired notice.
                if (user.getExpire_time() == 0 || user.getExpire_time() > System.currentTimeMillis() / 1000) {
                } else {
                    activity.viewModel.setStatus("已到期，请联系物管");
                    return;
                }
                activity.retryCount = i;
                activity.uiHandler.sendEmptyMessage(100);
                break;
            }
            // This loop also runs after a resident break, so a device named for both a resident
            // and a visitor binds both.
            for (VisitorData data : activity.visitors) {
                if (device.getName() != null && data.getBluetooth() != null) {
                    if (device.getName().equals(data.getBluetooth())) {
                        activity.isScanning = true;
                        activity.logState("新搜到蓝牙", System.currentTimeMillis());
                        activity.visitor = data;
                        // Type 1 is limited by etime in seconds and type 2 by the remaining count
                        // sn; other types pass.
                        switch (activity.visitor.getTy()) {
//                    1：
//                    按时长
                            case 1: {
                                if (System.currentTimeMillis() / 1000 > activity.visitor.getEtime()) {
                                    CommonUtils.showToast(activity, "开门时间已过期");
                                    return;
                                }
                                break;
                            }
                            //2：按次
                            case 2: {
                                if (activity.visitor.getSn() < 1) {
                                    CommonUtils.showToast(activity, "访客开门次数为0");
                                    return;
                                }
                            }
                            break;
                            default:
                                break;
                        }
                        activity.bindBluetoothVisitor(device, data);
                        // 101 is posted only if discovery is still running at this point, which is
                        // no longer true once a resident match above has cancelled it.
                        if (AppState.getInstance().getBluetoothAdapter().isDiscovering()) {
                            AppState.getInstance().getBluetoothAdapter().cancelDiscovery();
                            activity.uiHandler.sendEmptyMessage(101);
                        }
                    }
                }
            }
        } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
            if (AppState.getInstance().getBluetoothAdapter() == null) {
                return;
            }
            if (AppState.getInstance().getBluetoothAdapter().isDiscovering()) {
                AppState.getInstance().getBluetoothAdapter().cancelDiscovery();
            }
            // The hint is posted through uiHandler only when no match was claimed during this
            // discovery.
            if (!activity.isScanning) {
                activity.logState("未搜索到蓝牙", System.currentTimeMillis());
                activity.uiHandler.post(new NearDoorHintTask(this));
            }
        }
    }
}
