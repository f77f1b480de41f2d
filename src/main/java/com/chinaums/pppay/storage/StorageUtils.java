/*
 * Reads and writes string values in the private preferences file "pppay_storage", with one fixed
 * key per save/get pair. All calls go through the private put and get, so a pair always shares its
 * key, and any context may be passed because only its application context is used.
 */
package com.chinaums.pppay.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's values kept on the device: the login tokens, the merchant and account info, and the
 * bound card list (JSON with a "bindCardList" array).
 */
public final class StorageUtils {

    private static final String FILE = "pppay_storage";

    private StorageUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        // The application context means the same file is reached whichever activity or service
        // passes the context; the context itself must not be null.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get right after a save already sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        // A missing key gives "", so callers cannot tell an unset value from one stored as empty.
        // ScanCodePayActivity.login relies on this: it falls back to getSessionToken when the
        // token extra is empty.
        return preferences(context).getString(key, "");
    }

    public static void saveAccessToken(Context context, String value) {
        put(context, "accessToken", value);
    }

    public static String getAccessToken(Context context) {
        return get(context, "accessToken");
    }

    public static void saveSessionToken(Context context, String value) {
        put(context, "sessionToken", value);
    }

    public static String getSessionToken(Context context) {
        return get(context, "sessionToken");
    }

    public static void saveMerchantInfo(Context context, String value) {
        put(context, "merchantInfo", value);
    }

    public static String getMerchantInfo(Context context) {
        return get(context, "merchantInfo");
    }

    public static void saveAccountInfo(Context context, String value) {
        put(context, "accountInfo", value);
    }

    public static String getAccountInfo(Context context) {
        return get(context, "accountInfo");
    }

    public static void saveBindCardInfo(Context context, String value) {
        // The value is written whole each time. PayUtils.saveUserCardInfo rebuilds the full JSON
        // (the "bindCardList" array and "defaultCard") before calling this, so nothing is merged
        // here.
        put(context, "bindCardInfo", value);
    }

    public static String getBindCardInfo(Context context) {
        return get(context, "bindCardInfo");
    }
}
