/*
 * Runs the Bluetooth step after login. On start it reads the user list passed in the intent under
 * "bean", takes the visitors from AppState and immediately runs the scan task through GPSsure.
 * Scanning, discovery broadcasts, scan results and the GATT connection are handled by helper
 * objects. Each helper receives this activity and shares its fields, such as connectionState,
 * isScanning and receiverRegistered. bindBluetoothUser and bindBluetoothVisitor record a device in
 * AppState and shared preferences. connectDevice holds at most one GATT connection, and onDestroy
 * stops scans, unregisters the receiver and closes that connection.
 */
package com.tordenix.opendoor.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.SuccessPresenter;
import com.tordenix.opendoor.activity.viewmodel.OpenDoorViewModel;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.bean.VisitorData;
import com.tordenix.opendoor.databinding.ActivitySuccessLayoutBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SuccessActivity extends BaseActivity<ActivitySuccessLayoutBinding> {
    final OpenDoorViewModel viewModel = new OpenDoorViewModel();
    final SuccessPresenter presenter = new SuccessPresenter(this, viewModel);
    ArrayList<UserBean> users;
    List<VisitorData> visitors;
    VisitorData visitor;
    int attemptCount = 0;
    private long startTime;
    private BluetoothGatt gatt;
    /**
     * The volatile fields are shared with the scan, receiver and GATT helpers. Bluetooth callbacks
     * can run off the main thread, so writes there must be visible to the UI thread.
     */
    volatile int retryCount;
    DoorListAdapter pendingTask;
    /**
     * 连接状态，初始为断开连接状态
     */
    public volatile int connectionState = 0;
    boolean connecting = false;
    /**
     * The tasks, callbacks, receiver and handler below are each built with this activity so they
     * can read and update its fields.
     */
    private Runnable startScanTask = new ScanForPairedDeviceTask(this);
    Runnable stopScanTask = new DiscoveryStartTask(this);
    volatile boolean isScanning = false;
    BluetoothAdapter.LeScanCallback scanCallback = new LegacyScanCallback(this);
    /**
     * onDestroy unregisters bluetoothReceiver only when this flag is set, because unregistering a
     * receiver that was never registered throws IllegalArgumentException.
     */
    volatile boolean receiverRegistered = false;
    BroadcastReceiver bluetoothReceiver = new DiscoveryReceiver(this);
    boolean connectRequested = false;
    @SuppressLint("HandlerLeak")
    Handler uiHandler = new ScanResultHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        final Serializable bean = getIntent().getSerializableExtra("bean");
        // This is an unchecked cast. A missing extra gives null, while any Serializable that is
        // not a list throws ClassCastException here.
        users = (ArrayList<UserBean>) bean;
        visitors = AppState.getInstance().getVisitors();
        initBar();
        dataBind.setModel(viewModel);
        dataBind.setP(presenter);
        GPSsure();
    }

    void bindBluetoothUser(final BluetoothDevice device, UserBean result) {
        // Stores the door status, the door code and the device in AppState, and uses the device's
        // MAC address as the token. The same address is saved to preferences. The visitor variant
        // below does the same without a door code.
        AppState.getInstance().setDoorStatus(result.getCid());
        AppState.getInstance().setDoorCode(result.getOid());
        AppState.getInstance().setDevice(device);
        AppState.getInstance().setToken(device.getAddress());
        SharedPreferencesUtil.addBluetoothMac(this, device.getAddress());
    }

    void bindBluetoothVisitor(final BluetoothDevice device, VisitorData result) {
        AppState.getInstance().setDoorStatus(result.getCid());
        AppState.getInstance().setDevice(device);
        AppState.getInstance().setToken(device.getAddress());
        SharedPreferencesUtil.addBluetoothMac(this, device.getAddress());
    }

    void logState(String status, long endTime) {
        String logStatus = "蓝牙状态：" + status;
        Log.e("tag", logStatus);
    }

    @Override
    public void GPSsure() {
        // This override only runs the scan task, synchronously and on the caller's thread.
        startScanTask.run();
    }

    @Override
    protected void onDestroy() {
        // Discovery is cancelled only if it is running. The LE scan stop is always called.
        if (AppState.getInstance().getBluetoothAdapter().isDiscovering()) {
            AppState.getInstance().getBluetoothAdapter().cancelDiscovery();
        }
        AppState.getInstance().getBluetoothAdapter().stopLeScan(scanCallback);
        if (receiverRegistered) {
            unregisterReceiver(bluetoothReceiver);
        }
        if (gatt != null) {
            gatt.close();
        }
        super.onDestroy();
    }

    public void connectDevice(BluetoothDevice device) {
        // Returns early while a connection is in progress. Otherwise any earlier GATT is closed
        // and dropped, with the state reset to 0, before a new one is opened, so only one
        // connection is ever held.
        if (connectionState == 1 || connectionState == 2 ||
                connectionState == 3) {
            return;
        }
        if (gatt != null) {
            connectionState = 0;
            gatt.close();
            gatt = null;
        }
        device.getBondState();
        logState("开始连接", System.currentTimeMillis());
        // With autoConnect set to false this is a direct connection attempt. Its events go to
        // OpenDoorGattCallback.
        gatt = device.connectGatt(this, false,
                new OpenDoorGattCallback(this));
    }

    public void updateMac(UserBean userBean) {
        ContentValues values = new ContentValues();
        values.put("mac", userBean.getMac());
        // Updates the mac column of every stored UserBean row whose oid matches. The loop then
        // patches the first matching user in AppState's in-memory list so the two agree.
        DataSupport.updateAll(UserBean.class, values, "oid = ?", userBean.getOid() + "");

        for (int i = 0; i < AppState.getInstance().getUsers().size(); i++) {
            if (AppState.getInstance().getUsers().get(i).getOid() == userBean.getOid()) {
                AppState.getInstance().getUsers().get(i).setMac(userBean.getMac());
                break;
            }
        }
    }

    public boolean refreshGatt(BluetoothGatt gatt) {
        try {
            // refresh is not public API, so it is looked up by reflection. Any exception from the
            // lookup or the call makes this method return false.
            Method method = gatt.getClass().getMethod("refresh");
            if (method != null) {
                boolean res = (boolean) method.invoke(gatt);
                return res;
            }
        } catch (Exception e) {

        }
        return false;
    }
}
