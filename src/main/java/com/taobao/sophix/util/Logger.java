package com.taobao.sophix.util;

import android.util.Log;

import com.taobao.sophix.config.Config;

/**
 * Log of the patch client. Errors are always written; info and debug lines only with debug or
 * full log on. Extra values are appended to the message.
 */
public class Logger {
    private static final String PREFIX = "Sophix.";

    public static void debug(String tag, String message, Object... values) {
        if (Config.enableDebug || Config.enableFullLog) {
            Log.d(PREFIX + tag, join(message, values));
        }
    }

    public static void info(String tag, String message, Object... values) {
        if (Config.enableDebug || Config.enableFullLog) {
            Log.i(PREFIX + tag, join(message, values));
        }
    }

    public static void error(String tag, String message, Throwable throwable, Object... values) {
        Log.e(PREFIX + tag, join(message, values), throwable);
    }

    private static String join(String message, Object... values) {
        StringBuilder builder = new StringBuilder(String.valueOf(message));
        for (Object value : values) {
            builder.append(' ').append(value);
        }
        return builder.toString();
    }
}
