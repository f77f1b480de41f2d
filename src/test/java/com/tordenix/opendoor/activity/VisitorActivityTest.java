/*
 * Issues visitor passes from the owner's account against the stub backend, then switches the app
 * to the visitor's account to open a simulated door over Bluetooth. Setup clears AppState and
 * stores the owner's number. lastPass reads the newest pass the backend recorded. The stub already
 * holds one pass before each test, so a new pass shows as a count of two. The tests cover a pass
 * by open count, a pass by end time, refused input, and a door out of range until a classic
 * discovery is running.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.click;
import static com.tordenix.opendoor.activity.HouseTesting.collect;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.type;
import static com.tordenix.opendoor.activity.HouseTesting.view;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.DoorDevice;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.Start;
import com.tordenix.opendoor.mylibrary.utils.PermessionUtils;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stub.backend.BackendServer;

/** Visitor pass: the owner issues a pass by count or by time (addVisitor); the friend's phone opens the door with it. */
@RunWith(RobolectricTestRunner.class)
public class VisitorActivityTest {

    private BackendServer backend;
    private VisitorActivity page;

    @Before
    public void setUp() {
        backend = HouseTesting.backend();
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        Start.storeUser(RuntimeEnvironment.getApplication(), "13800000001");
        page = Robolectric.buildActivity(VisitorActivity.class).setup().get();
    }

    /**
     * The newest pass is the last entry the backend recorded.
     */
    private JsonObject lastPass() {
        return backend.visitors().get(backend.visitors().size() - 1);
    }

    @Test
    public void passOfThreeOpensLetsTheFriendOpenTheDoor() throws Exception {
        type(page, "et_visitor_phone", "13900000008");
        ((Spinner) view(page, "spinner_limit")).setSelection(1);
        waitUntil(() -> page.accessMode == 3);
        click(page, "tv_submit");
        // The toast is checked right after the tap, while the backend's count is waited for
        // separately.
        assertEquals("请告知您的好友可以开门啦！", toast());
        waitUntil(() -> backend.visitors().size() == 2);
        JsonObject pass = lastPass();
        assertEquals("13900000008", pass.get("mobile").getAsString());
        assertEquals(1, pass.get("cid").getAsInt());
        assertEquals(2, pass.get("ty").getAsInt());
        assertEquals(3, pass.get("sn").getAsInt());

        // A simulated door with no fault; opened() reports whether the open flow reached it.
        DoorDevice door = DoorDevice.play("ODR-1-1-1", DoorDevice.Fault.NONE);
        SuccessActivity success = friendPressesOpen();
        await(door::opened);
        assertEquals("13900000008", success.visitor.getMobile());
        // The success screen's visitor record carries sn 2, while the pass was issued with sn 3.
        assertEquals(2, success.visitor.getSn());
    }

    @Test
    public void wrongPhoneAndATimePassWithoutItsEndAreRefused() throws Exception {
        type(page, "et_visitor_phone", "1390000");
        // A seven-digit number fails the phone check before anything is sent.
        click(page, "tv_submit");
        assertEquals("请填写正确手机号码", toast());

        // Choosing a time pass shows the time panel and hides the count panel.
        click(page, "radio_time");
        assertEquals(View.VISIBLE, view(page, "ll_time").getVisibility());
        assertEquals(View.GONE, view(page, "ll_count").getVisibility());
        type(page, "et_visitor_phone", "13900000008");
        click(page, "tv_submit");
        waitUntil(() -> "请选择访客结束时间".equals(toast()));
        // Still one pass, so the refused submit sent nothing.
        assertEquals(1, backend.visitors().size());

        pickEndTime();
        assertTrue(((TextView) view(page, "tv_time")).getText().length() > 0);
        click(page, "tv_submit");
        waitUntil(() -> backend.visitors().size() == 2);
        assertEquals(1, lastPass().get("ty").getAsInt());
        // etime is in seconds, so it is compared with the current time divided by 1000.
        assertTrue(lastPass().get("etime").getAsLong() > System.currentTimeMillis() / 1000);
    }

    /** On the friend's phone (13900000008): logs in with the app and presses open. */
    private SuccessActivity friendPressesOpen() throws Exception {
        // The owner's user and the AppState singleton are cleared so that logging in with the
        // second number fully replaces the owner's session.
        SharedPreferencesUtil.deleteUser(page);
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        HomeMainActivity home = HouseTesting.login("13900000008");
        // Bluetooth is switched on and location permissions are granted so that pressing
        // first_button starts the open flow and the next activity.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermessionUtils.LocationPermissions);
        home.findViewById(R.id.first_button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SuccessActivity.class, started).setup().get();
    }

    /**
     * Polls up to 400 times. Each step advances the main looper's clock by 50 ms and sleeps 5 ms
     * of real time so background threads can progress. After 400 steps, about 20 s of looper time,
     * it fails with "timed out".
     */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; !condition.getAsBoolean(); step++) {
            assertTrue("timed out", step < 400);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Turns the end-time picker's first wheel on by one and confirms it. */
    private void pickEndTime() {
        click(page, "tv_time");
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are gathered from the dialog's view tree, so index 0 is the first
        // NumberPicker found in traversal order.
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(wheels.get(0).getValue() + 1);
        List<Button> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), Button.class, buttons);
        // The second Button found in the dialog's view tree is the one that confirms the picked
        // time.
        buttons.get(1).performClick();
    }

    @Test
    public void timePassOpensADoorThatOnlyTheClassicSearchFinds() throws Exception {
        click(page, "radio_time");
        type(page, "et_visitor_phone", "13900000008");
        pickEndTime();
        click(page, "tv_submit");
        waitUntil(() -> backend.visitors().size() == 2);

        DoorDevice door = DoorDevice.play("ODR-1-1-1", DoorDevice.Fault.NONE);
        // The door starts out of range, so it cannot be found before discovery begins.
        door.setInRange(false);
        SuccessActivity success = friendPressesOpen();
        await(BluetoothAdapter.getDefaultAdapter()::isDiscovering);
        // It comes into range only once classic discovery is running, so that search is the only
        // way the door can be found.
        door.setInRange(true);
        await(door::opened);
        assertEquals(1, success.visitor.getTy());
    }
}
