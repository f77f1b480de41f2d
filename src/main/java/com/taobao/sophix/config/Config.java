package com.taobao.sophix.config;

import android.content.Context;

/**
 * Settings of the patch client, filled in by SophixManager before initialize().
 */
public class Config {
    /**
     * Address of the patch server. It points at this machine, where the patch server stand-in
     * listens; a test that starts the stand-in on another port sets it here.
     */
    public static String serverUrl = "http://127.0.0.1:18081/";

    /** The application context, read to find the network type and carrier. */
    public static Context netParam;
    /** The app's version, which the patch server matches patches against. */
    public static String appVersion;
    public static String idSecret;
    public static String appSecret;
    public static String rsaSecret;
    /** A release run (debug off) reports itself as stable. */
    public static boolean stable = true;
    public static boolean enableDebug;
    public static boolean enableFullLog;
}
