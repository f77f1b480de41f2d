/*
 * Holds app-wide state in one lazily created instance. It stores the Bluetooth adapter and current
 * device, the door code, status, id and name, a busy flag, a token, the shared countdown timer,
 * and cached user and visitor lists. Callers reach it through getInstance and replace values by
 * plain assignment in the setters. The user and visitor lists are read from the LitePal database
 * on first use and kept in memory after that.
 */
package com.tordenix.opendoor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.bean.VisitorData;
import com.tordenix.opendoor.mylibrary.utils.FixCountDownTimer;

import java.util.List;

import org.litepal.crud.DataSupport;

public class AppState {
    private BluetoothDevice device;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * volatile so that a change written by one thread is seen by isBusy calls on other threads.
     */
    private volatile boolean busy;
    private int doorCode,doorStatus,doorId;
    private List<VisitorData> visitors;
    private String doorName;
    private FixCountDownTimer countDownTimer;

    public void setToken(String token) {
        this.token = token;
    }

    private String token;
    private List<UserBean> users;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor leaves this as the only way to get one.
     */
    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public void setDoorCode(int doorCode) {
        this.doorCode = doorCode;
    }
    public void setBluetoothAdapter(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setCountDownTimer(FixCountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public void setUsers(List<UserBean> users) {
        this.users = users;
    }
    public void setBusy(boolean busy) {
        this.busy = busy;
    }
    public FixCountDownTimer getCountDownTimer() {
        return countDownTimer;
    }


    public void setDoorStatus(int doorStatus) {
        this.doorStatus = doorStatus;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public void setVisitors(List<VisitorData> visitors) {
        this.visitors = visitors;
    }

    public void setDoorId(int doorId) {
        this.doorId = doorId;
    }

    public boolean isBusy() {
        return busy;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * Loads all UserBean rows only while the field is null, so database changes show up only after
     * setUsers(null) or after a new list is set.
     */
    public List<UserBean> getUsers() {
        if (users == null) {
            users = DataSupport.findAll(UserBean.class);
        }
        return users;
    }

    public List<VisitorData> getVisitors() {
        if (visitors == null) {
            visitors = DataSupport.findAll(VisitorData.class);
        }
        return visitors;
    }

    public int getDoorCode() {
        return doorCode;
    }

    public String getDoorName() {
        return doorName;
    }

    public int getDoorStatus() {
        return doorStatus;
    }

    public int getDoorId() {
        return doorId;
    }
    private AppState() {
    }
    private static AppState instance;
}
