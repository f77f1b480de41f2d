/*
 * Robolectric tests of SharedPreferencesUtil against the application context. storeAll writes a
 * distinct value to every key; one test reads them all back and the other calls deleteUser, then
 * checks which values are cleared and which survive. Stored null strings read back as null and
 * cleared numbers read back as 0.
 */
package com.tordenix.opendoor.mylibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored user values: each under its own key, and what deleteUser drops and keeps. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every numeric value is different (alias 2, door 3, house 4, user 5), so two methods that
     * shared one key would fail an assertion.
     */
    private void storeAll() {
        SharedPreferencesUtil.addAccount(context, "13800000001");
        SharedPreferencesUtil.addAlias(context, 2);
        SharedPreferencesUtil.addBluetoothMac(context, "00:11:22:33:44:55");
        SharedPreferencesUtil.addDoorNameid(context, 3);
        SharedPreferencesUtil.addHouseFee(context, "1.5");
        SharedPreferencesUtil.addHouseName(context, "阳光花园1栋1单元101");
        SharedPreferencesUtil.addHouseid(context, 4);
        SharedPreferencesUtil.addToken(context, "ODR-1-1-1");
        SharedPreferencesUtil.addUserDoor(context, "1栋1单元101");
        SharedPreferencesUtil.addUserID(context, 5);
        SharedPreferencesUtil.addUserName(context, "业主:阳光花园");
        SharedPreferencesUtil.addVisitor(context, "visitor");
    }

    @Test
    public void eachValueReadsBackUnderItsOwnKey() {
        storeAll();
        assertEquals("13800000001", SharedPreferencesUtil.queryAccount(context));
        assertEquals(2, SharedPreferencesUtil.queryAlias(context));
        assertEquals("00:11:22:33:44:55", SharedPreferencesUtil.queryBluetoothMac(context));
        assertEquals(3, SharedPreferencesUtil.searchDoorNameid(context));
        assertEquals("1.5", SharedPreferencesUtil.searchHouseFee(context));
        assertEquals("阳光花园1栋1单元101", SharedPreferencesUtil.searchHouseName(context));
        assertEquals(4, SharedPreferencesUtil.searchHouseid(context));
        assertEquals("ODR-1-1-1", SharedPreferencesUtil.queryToken(context));
        assertEquals("1栋1单元101", SharedPreferencesUtil.queryUserDoor(context));
        assertEquals(5, SharedPreferencesUtil.queryUserID(context));
        assertEquals("业主:阳光花园", SharedPreferencesUtil.searchUserName(context));
        assertEquals("visitor", SharedPreferencesUtil.searchVisitor(context));
        // logout stores a null visitor to clear it
        SharedPreferencesUtil.addVisitor(context, null);
        // A stored null reads back as null, not as an empty string.
        assertNull(SharedPreferencesUtil.searchVisitor(context));
    }

    @Test
    public void deleteUserDropsTheUsersValuesAndKeepsTheDevicesOnes() {
        storeAll();
        // After deleteUser the user values read back as null or 0, identify among them although
        // storeAll never set it; the token, alias, Bluetooth address and visitor keep their stored
        // values.
        SharedPreferencesUtil.deleteUser(context);
        assertNull(SharedPreferencesUtil.queryAccount(context));
        assertEquals(0, SharedPreferencesUtil.queryUserID(context));
        assertNull(SharedPreferencesUtil.searchUserName(context));
        assertNull(SharedPreferencesUtil.queryUserDoor(context));
        assertEquals(0, SharedPreferencesUtil.queryIdentify(context));
        assertEquals(0, SharedPreferencesUtil.searchHouseid(context));
        assertNull(SharedPreferencesUtil.searchHouseName(context));
        assertNull(SharedPreferencesUtil.searchHouseFee(context));
        assertEquals(0, SharedPreferencesUtil.searchDoorNameid(context));
        assertEquals("ODR-1-1-1", SharedPreferencesUtil.queryToken(context));
        assertEquals(2, SharedPreferencesUtil.queryAlias(context));
        assertEquals("00:11:22:33:44:55", SharedPreferencesUtil.queryBluetoothMac(context));
        assertEquals("visitor", SharedPreferencesUtil.searchVisitor(context));
    }
}
