/*
 * Stores per-user values in the private preferences file user_info through four private helpers.
 * Each public add method writes one key with putString or putInt, and the matching query or search
 * method reads that same key back. Every call looks the file up by name from the given context, so
 * this class keeps no state of its own. deleteUser clears a fixed set of those keys in one edit.
 */
package com.tordenix.opendoor.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in user's values in one preferences file, each value under its own key.
 * Strings read back as null and numbers as 0 when nothing was stored.
 */
public class SharedPreferencesUtil {

    /**
     * All methods use this one file name, so the values are shared by every caller in the app.
     */
    private static final String FILE_NAME = "user_info";

    /**
     * Each key is written with only one type below. Reading a key with the other type would make
     * SharedPreferences throw ClassCastException.
     */
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_BLUETOOTH_MAC = "bluetooth_mac";
    private static final String KEY_DOOR_NAME_ID = "door_name_id";
    private static final String KEY_HOUSE_FEE = "house_fee";
    private static final String KEY_HOUSE_NAME = "house_name";
    private static final String KEY_HOUSE_ID = "house_id";
    private static final String KEY_IDENTIFY = "identify";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_DOOR = "user_door";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_VISITOR = "visitor";

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so the matching query reads null again.
     */
    private static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // query right after sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    private static String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    private static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    private static int getInt(Context context, String key) {
        // A stored 0 and a missing key read the same, so callers can't tell them apart.
        return preferences(context).getInt(key, 0);
    }

    // 登录手机号
    public static void addAccount(Context context, String account) {
        // Stored as a string under account, and removed again by deleteUser.
        putString(context, KEY_ACCOUNT, account);
    }

    public static String queryAccount(Context context) {
        return getString(context, KEY_ACCOUNT);
    }

    // 推送别名回调结果
    public static void addAlias(Context context, int alias) {
        // Kept by deleteUser, so it survives a sign-out.
        putInt(context, KEY_ALIAS, alias);
    }

    public static int queryAlias(Context context) {
        return getInt(context, KEY_ALIAS);
    }

    // 最近开门的蓝牙地址
    public static void addBluetoothMac(Context context, String mac) {
        putString(context, KEY_BLUETOOTH_MAC, mac);
    }

    public static String queryBluetoothMac(Context context) {
        return getString(context, KEY_BLUETOOTH_MAC);
    }

    // 小区id
    public static void addDoorNameid(Context context, int doorNameId) {
        // Read back by searchDoorNameid, and removed by deleteUser.
        putInt(context, KEY_DOOR_NAME_ID, doorNameId);
    }

    public static int searchDoorNameid(Context context) {
        return getInt(context, KEY_DOOR_NAME_ID);
    }

    // 物业费
    public static void addHouseFee(Context context, String fee) {
        putString(context, KEY_HOUSE_FEE, fee);
    }

    public static String searchHouseFee(Context context) {
        return getString(context, KEY_HOUSE_FEE);
    }

    // 房屋名称
    public static void addHouseName(Context context, String houseName) {
        putString(context, KEY_HOUSE_NAME, houseName);
    }

    public static String searchHouseName(Context context) {
        return getString(context, KEY_HOUSE_NAME);
    }

    // 房屋id
    public static void addHouseid(Context context, int houseId) {
        // Read back by searchHouseid; it reads 0 once deleteUser has run.
        putInt(context, KEY_HOUSE_ID, houseId);
    }

    public static int searchHouseid(Context context) {
        return getInt(context, KEY_HOUSE_ID);
    }

    // 认证状态
    public static int queryIdentify(Context context) {
        // Read as an int, so this key must be stored with putInt; it reads 0 after deleteUser.
        return getInt(context, KEY_IDENTIFY);
    }

    // 设备标识(sn)
    public static void addToken(Context context, String token) {
        // Kept by deleteUser, unlike the user's account and ids.
        putString(context, KEY_TOKEN, token);
    }

    public static String queryToken(Context context) {
        return getString(context, KEY_TOKEN);
    }

    // 用户门牌
    public static void addUserDoor(Context context, String userDoor) {
        putString(context, KEY_USER_DOOR, userDoor);
    }

    public static String queryUserDoor(Context context) {
        return getString(context, KEY_USER_DOOR);
    }

    // 用户id
    public static void addUserID(Context context, int userId) {
        // Read back by queryUserID; it reads 0 when not signed in or after deleteUser.
        putInt(context, KEY_USER_ID, userId);
    }

    public static int queryUserID(Context context) {
        return getInt(context, KEY_USER_ID);
    }

    // 用户名
    public static void addUserName(Context context, String userName) {
        putString(context, KEY_USER_NAME, userName);
    }

    public static String searchUserName(Context context) {
        return getString(context, KEY_USER_NAME);
    }

    // 访客
    public static void addVisitor(Context context, String visitor) {
        putString(context, KEY_VISITOR, visitor);
    }

    public static String searchVisitor(Context context) {
        return getString(context, KEY_VISITOR);
    }

    /**
     * Drops the signed-in user's values. The device token, the push alias, the Bluetooth address
     * and the visitor entry are kept; logout clears the visitor entry itself.
     */
    public static void deleteUser(Context context) {
        // All removals go through one editor and one apply, so they take effect together.
        preferences(context).edit()
                .remove(KEY_ACCOUNT)
                .remove(KEY_USER_ID)
                .remove(KEY_USER_NAME)
                .remove(KEY_USER_DOOR)
                .remove(KEY_IDENTIFY)
                .remove(KEY_HOUSE_ID)
                .remove(KEY_HOUSE_NAME)
                .remove(KEY_HOUSE_FEE)
                .remove(KEY_DOOR_NAME_ID)
                .apply();
    }
}
