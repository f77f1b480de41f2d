/*
 * Writes the pay platform's debug and error lines to the Android log under one tag. error joins
 * title and detail with a space.
 */
package com.symetor.ccbnetpay.util;

import android.util.Log;

/**
 * Log of the pay platform.
 */
public class Logger {
    private static final String TAG = "ccbnetpay";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String title, String detail) {
        Log.e(TAG, title + " " + detail);
    }
}
