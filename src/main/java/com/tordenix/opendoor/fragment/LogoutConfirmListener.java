/*
 * Logs the user out and opens the login screen. Before that it clears the stored visitor and user
 * data, removes the push alias, and drops the Bluetooth device and visitor list held in AppState.
 */
package com.tordenix.opendoor.fragment;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.activity.LoginActivity;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.List;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final LogoutClickListener parent;

    LogoutConfirmListener(LogoutClickListener logoutClickListener) {
        parent = logoutClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferencesUtil.addVisitor(parent.fragment.getContext(), null);
        // The alias is read from preferences here, before deleteUser runs on the next line.
        JPushInterface.deleteAlias(parent.fragment.getContext(), SharedPreferencesUtil.queryAlias(parent.fragment.getContext()));
        SharedPreferencesUtil.deleteUser(parent.fragment.getView().getContext());
        AppState.getInstance().setDevice((BluetoothDevice) null);
        AppState.getInstance().setVisitors((List) null);
        Intent intent =new Intent(parent.fragment.getView().getContext(), LoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity in the existing task, so Back
        // from the login screen cannot return to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        parent.fragment.getView().getContext().startActivity(intent);
    }
}
