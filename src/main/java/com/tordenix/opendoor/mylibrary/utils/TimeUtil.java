package com.tordenix.opendoor.mylibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Timestamps here are in seconds, as the server sends them.
 */
public class TimeUtil {

    public static long dateToTime(Date date) {
        return date.getTime() / 1000L;
    }

    /**
     * e.g. 1574640000 -> "2019年11月25日" (in the device's time zone).
     */
    public static String timestampToDate(long timestamp) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(timestamp * 1000L));
    }
}
