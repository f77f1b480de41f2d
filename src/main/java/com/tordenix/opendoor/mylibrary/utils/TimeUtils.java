/*
 * Formats a millisecond instant as date text, or as date and time to the minute, in the device's
 * default time zone.
 */
package com.tordenix.opendoor.mylibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times given in milliseconds.
 */
public class TimeUtils {

    /**
     * e.g. "2019-11-25"
     */
    public static String longToDataYMD(long millis) {
        // Each call builds its own SimpleDateFormat, which is not thread-safe, so no instance is
        // shared.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * e.g. "2019-11-25 14:30"
     */
    public static String longToDataYMDHM(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
