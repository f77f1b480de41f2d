/*
 * BLE scan callback for the home activity. It skips everything while AppState is busy and skips
 * bonded devices. Otherwise it matches the device to a user by bluetooth name or by MAC address,
 * sets busy, stops the scan and binds the user. Ban and expiry toasts are posted to the activity's
 * uiHandler rather than shown directly.
 */
package com.tordenix.opendoor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.tordenix.opendoor.bean.UserBean;

class LeScanListener implements BluetoothAdapter.LeScanCallback {
    final HomeMainActivity activity;

    LeScanListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (AppState.getInstance().isBusy())
            return;
        if (device.getBondState() == BluetoothDevice.BOND_BONDED)
            return;
        for (int i = 0; i < activity.users.size(); i++) {
            UserBean userBean = activity.users.get(i);
            // Either a name match or an address match is enough; a user with neither a name nor a
            // MAC is skipped.
            if ((device.getName() == null || userBean.getBluetooth() == null || !userBean.getBluetooth().equals(device.getName())) &&
                    (userBean.getMac() == null || !device.getAddress().equals(userBean.getMac())))
                continue;
            AppState.getInstance().setBusy(true);
            // Busy is set and the scan stopped before binding, so later callbacks return at the
            // first check.
            AppState.getInstance().getBluetoothAdapter().stopLeScan(activity.scanCallback);
            activity.bindUserDevice(i, device);

            // For status 3, the ban toast is posted; for any status other than 1 or 2, the loop
            // goes on to later users, and another match there would bind again.
            if (userBean.getStatus() != 1 && userBean.getStatus() != 2) {
                if (userBean.getStatus() == 3)
                    activity.uiHandler.post(new BannedToastTask(this));
            } else {
                // For status 1 or 2, an expire_time of 0 means no expiry and ends the loop; a
                // future expire_time returns silently; a past one posts the expiry toast.
                if (userBean.getExpire_time() == 0)
                    break;
                if (userBean.getExpire_time() > System.currentTimeMillis() / 1000)
                    return;
                activity.uiHandler.post(new ExpiredToastTask(this));
                return;
            }
        }
    }
}
