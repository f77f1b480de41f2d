/*
 * Checks the home screen: the tab switching through the grid buttons and the bottom bar, the
 * notice marquee, and the merging of the user's rooms into entries. It also checks that location
 * permission gates the door scan, and the scan itself over LE with its fallback to classic
 * discovery. Each test starts from a seeded backend and the stored user, then sets the phone per
 * test. The helpers click, which runs the looper after a click, and shown, which finds the visible
 * tab, read the tab state.
 */
package com.tordenix.opendoor;

import static com.tordenix.opendoor.HomeTesting.openHome;
import static com.tordenix.opendoor.HomeTesting.pass;
import static com.tordenix.opendoor.HomeTesting.phone;
import static com.tordenix.opendoor.HomeTesting.storedUser;
import static com.tordenix.opendoor.HomeTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.tordenix.opendoor.activity.NoticeActivity;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.fragment.MainAFragment;
import com.tordenix.opendoor.fragment.MainCFragment;
import com.tordenix.opendoor.fragment.MainEFragment;
import com.tordenix.opendoor.fragment.MainFFragment;
import com.tordenix.opendoor.mylibrary.AppConstant;
import com.tordenix.opendoor.mylibrary.ui.MarqueeView;
import com.tordenix.opendoor.mylibrary.utils.PermessionUtils;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** The home job: the bottom tabs, the notice marquee, the users merge, the location check and the automatic door scan. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = storedUser("13800000001");
    }

    @Test
    public void gridAndBottomBarSwitchTheFourTabs() {
        phone(true, true);
        HomeMainActivity home = openHome();
        View bar = home.dataBind.bottomBar;
        assertEquals(MainAFragment.class, shown(home));
        // The bottom bar is hidden while the first tab shows and appears on the other three tabs,
        // as the next steps check.
        assertEquals(View.GONE, bar.getVisibility());

        click(home.findViewById(R.id.fourth_button));
        assertEquals(MainFFragment.class, shown(home));
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The bar's children map to tabs by index: 0 to A, 2 to E and 3 to C.
        click(home.dataBind.bottomBar.getChildAt(2));
        assertEquals(MainEFragment.class, shown(home));
        click(home.dataBind.bottomBar.getChildAt(3));
        assertEquals(MainCFragment.class, shown(home));
        click(home.dataBind.bottomBar.getChildAt(0));
        assertEquals(MainAFragment.class, shown(home));
        assertEquals(View.GONE, bar.getVisibility());

        click(home.findViewById(R.id.sixth_button));
        assertEquals(MainCFragment.class, shown(home));
        // Reaching tab C from the grid also marks the bar's matching child selected, so the bar
        // stays in step with the grid.
        assertTrue(home.dataBind.bottomBar.getChildAt(3).isSelected());
    }

    @Test
    public void marqueeShowsTheCommunityNoticesAndATapOpensOne() throws Exception {
        phone(true, true);
        HomeMainActivity home = openHome();
        MarqueeView marquee = home.findViewById(R.id.marquee_view);
        // The seeded backend holds two notices for the user's community; the marquee gets them
        // asynchronously, hence the wait.
        waitUntil(() -> marquee.getChildCount() == 2);
        assertEquals("关于小区门禁升级的通知", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals("阳光花园停水通知", ((TextView) marquee.getChildAt(1)).getText().toString());

        click(marquee.getChildAt(1));
        Intent notice = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        // Tapping the second line opens the notice screen with that line's notice passed as the
        // TYPE extra, here 2.
        assertEquals(2, notice.getIntExtra(AppConstant.TYPE, 0));
    }

    @Test
    public void roomsBehindTheSameDoorMergeIntoOneEntryWithTheLowestStatus() throws Exception {
        // the user asks for a second room of 1栋1单元 (door ODR-1-1-1); the row waits for approval (status 2)
        Apis.getUserService().postCommit(1, 1, "张三", "13800000001", 1, "1栋1单元", "102", 0).toBlocking().first();
        phone(true, true);
        HomeMainActivity home = openHome();
        waitUntil(() -> AppState.getInstance().getUsers().size() == 2);
        // The app state keeps both rows, but the home screen lists one entry per door, with the
        // lower status of the approved row (1) rather than the pending one (2).
        assertEquals(1, home.users.size());
        assertEquals("ODR-1-1-1", home.users.get(0).getBluetooth());
        assertEquals(1, home.users.get(0).getStatus());
        assertEquals(2, AppState.getInstance().getDoorId());
    }

    @Test
    public void locationIsAskedForAndTheAnswerDecidesTheScan() {
        phone(true, false);
        HomeMainActivity home = openHome();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Without location permission the home screen starts no LE scan.
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        home.onRequestPermissionsResult(AppConstant.GPS_CODE, PermessionUtils.LocationPermissions, denied);
        assertEquals("请打开GPS定位权限", ShadowToast.getTextOfLatestToast());
        // A denial sends the user to the app's system settings page and still starts no scan.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());

        // The permission is granted on the phone before the granted answer is delivered, as the
        // system would have done.
        phone(true, true);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        home.onRequestPermissionsResult(AppConstant.GPS_CODE, PermessionUtils.LocationPermissions, granted);
        assertEquals(1, shadowOf(adapter).getLeScanCallbacks().size());
    }

    @Test
    public void homeScanBindsTheUsersDoorOverLe() throws Exception {
        phone(true, true);
        DoorDevice door = DoorDevice.play("ODR-1-1-1", DoorDevice.Fault.NONE);
        openHome();
        waitUntil(() -> AppState.getInstance().getDevice() != null);
        assertSame(door.device(), AppState.getInstance().getDevice());
        // From the advertised name ODR-1-1-1 the app keeps the door name 1, and it stops its LE
        // scan once the door is bound.
        assertEquals("1", AppState.getInstance().getDoorName());
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void homeScanFallsBackToDiscoveryAndBindsTheDoorFoundThere() throws Exception {
        phone(true, true);
        DoorDevice door = DoorDevice.play("ODR-1-1-1", DoorDevice.Fault.NONE);
        door.setInRange(false);
        openHome();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no advert for about two seconds the home screen gives up on LE and starts a classic
        // discovery.
        pass(2100);
        assertTrue(adapter.isDiscovering());
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        assertNull(AppState.getInstance().getDevice());

        door.setInRange(true);
        // Back in range, the next tick of the played door reports it found once in the running
        // discovery; binding it well before the 12-second end shows the home screen itself stopped
        // the discovery.
        waitUntil(() -> AppState.getInstance().getDevice() != null);
        assertSame(door.device(), AppState.getInstance().getDevice());
        assertFalse(adapter.isDiscovering());
    }

    private static void click(View view) {
        view.performClick();
        // Running the looper lets the click's fragment transaction take effect before the caller
        // checks the shown tab.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the one tab fragment not hidden. */
    private static Class<?> shown(HomeMainActivity home) {
        Class<?> shown = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportFragment && !fragment.isHidden()) {
                // More than one visible tab fragment fails here, so a null result means no tab is
                // visible.
                assertNull(shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }
}
