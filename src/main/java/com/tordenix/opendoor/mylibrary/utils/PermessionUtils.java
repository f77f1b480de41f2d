/*
 * Answers whether a group of runtime permissions is fully granted. It also opens the app's system
 * settings page so that denied permissions can be turned on there.
 */
package com.tordenix.opendoor.mylibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission checks. Each group holds two permissions, which BaseActivity requests
 * together.
 */
public class PermessionUtils {

    // 定位权限
    public static final String[] LocationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    // 相机和读写内存卡权限
    public static final String[] SDpermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isGPSPermission(Context context) {
        return isGranted(context, LocationPermissions);
    }

    public static boolean isSDPermission(Context context) {
        return isGranted(context, SDpermissions);
    }

    /**
     * The loop returns false at the first permission not granted. It returns true only when all
     * are granted, which includes an empty array.
     */
    private static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens this app's page in system settings; the return arrives in onActivityResult under
     * requestCode.
     */
    public static void toSetting(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" Uri built from this app's package name makes settings open this app's
        // details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
