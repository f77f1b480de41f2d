/*
 * Drives the door-opening job into its failure and refusal branches and checks what the user sees
 * and what reaches the backend. Each test stores a verified user on a freshly seeded backend and
 * sets the phone's Bluetooth and location. Some tests also play a faulty door or no door at all.
 * Most go through pressOpen, which clicks the home screen's open button and builds the screen it
 * starts, then read that screen's status text through status.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import com.tordenix.opendoor.activity.SuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** The door job's failure paths and rules: a faulty or absent door, Bluetooth off, the 5-second rule, an unverified user. */
@RunWith(RobolectricTestRunner.class)
public class DoorOpeningFailuresTest {

    @Test
    public void doorWithoutTheOpenServiceFails() throws Exception {
        BackendServer backend = storedUser("13800000001");
        phone(true, true);
        // With this fault the door offers only a device-information service, so the phone connects
        // but finds nowhere to write the open command.
        DoorDevice door = DoorDevice.play("ODR-1-1-1", DoorDevice.Fault.NO_OPEN_SERVICE);
        SuccessActivity success = pressOpen(openHome());
        waitUntil(() -> "开门失败,请重新开门".equals(status(success)));
        // A single connection means a missing service is not retried the way a lost link is.
        assertEquals(1, door.connections());
        assertFalse(door.opened());
        // Gives any late work half a second to log an open before checking that none was logged.
        pass(500);
        assertTrue(backend.opens().isEmpty());
    }

    @Test
    public void connectionLostAgainAndAgainFailsAfterTheFifthRetry() throws Exception {
        storedUser("13800000001");
        phone(true, true);
        DoorDevice door = DoorDevice.play("ODR-1-1-1", DoorDevice.Fault.LINK_LOST);
        SuccessActivity success = pressOpen(openHome());
        waitUntil(() -> "开门失败,请重新开门".equals(status(success)));
        // Six attempts are the first connection plus five retries; the second check half a second
        // later shows no attempt follows the failure.
        assertEquals(6, door.connections());
        pass(500);
        assertEquals(6, door.connections());
    }

    @Test
    public void noDoorInRangeAsksToComeNearer() throws Exception {
        storedUser("13800000001");
        phone(true, true);
        // A null name plays no door, only the 12-second end of each classic discovery, so no LE
        // advert ever reaches the phone.
        DoorDevice.play(null, DoorDevice.Fault.NONE);
        SuccessActivity success = pressOpen(openHome());
        pass(1100);
        // About a second after the press the phone has fallen back to a classic discovery;
        // waitUntil allows up to 30 s, more than the 12 s the discovery lasts.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        waitUntil(() -> "请靠近大门".equals(status(success)));
    }

    @Test
    public void bluetoothOffIsTurnedOnFirstThenTheOpenGoesOn() throws Exception {
        storedUser("13800000001");
        phone(false, true);
        HomeMainActivity home = openHome();
        home.findViewById(R.id.first_button).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.getAction());
        assertEquals(2000, ask.requestCode);
        // Robolectric also records a started-for-result intent on the plain started list; taking
        // it off here lets the next check prove that nothing else, the open screen included, was
        // started.
        shadowOf(home).getNextStartedActivity();
        assertNull(shadowOf(home).getNextStartedActivity());

        // the user lets the system turn Bluetooth on
        phone(true, true);
        // Bluetooth is switched on before the result arrives, as the system would have done, and
        // the accepted result lets the home screen go on to the open screen.
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertEquals(SuccessActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondPressWithinFiveSecondsIsRefused() throws Exception {
        storedUser("13800000001");
        phone(true, true);
        HomeMainActivity home = openHome();
        pressOpen(home);
        // the rule counts the phone's real time
        Thread.sleep(2300);
        home.findViewById(R.id.first_button).performClick();
        // After 2.3 s of the 5-second rule the refusal toast names 3 seconds; the next 2.7 s sleep
        // brings the total to 5.0 s, after which a press is let through again.
        assertEquals("请3秒后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        Thread.sleep(2700);
        pressOpen(home);
    }

    @Test
    public void userOfABannedCommunityIsNotVerified() throws Exception {
        // This phone's user belongs to the community the seeded backend has banned, so the home
        // screen never marks the user verified.
        storedUser("13800000003");
        phone(true, true);
        DoorDevice.play("ODR-3-1-1", DoorDevice.Fault.NONE);
        HomeMainActivity home = openHome();
        waitUntil(() -> "该小区已被封禁".equals(ShadowToast.getTextOfLatestToast()));
        home.findViewById(R.id.first_button).performClick();
        assertEquals("未认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Presses the home screen's open button and opens the screen it starts. */
    private static SuccessActivity pressOpen(HomeMainActivity home) {
        home.findViewById(R.id.first_button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), started.getComponent().getClassName());
        // setup runs the screen through create, start and resume with the home screen's intent,
        // which is what starts its open job.
        return Robolectric.buildActivity(SuccessActivity.class, started).setup().get();
    }

    private static String status(SuccessActivity success) {
        return ((TextView) success.findViewById(R.id.tv_status)).getText().toString();
    }
}
