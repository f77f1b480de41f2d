package com.tordenix.opendoor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.tordenix.opendoor.activity.LoginActivity;
import com.tordenix.opendoor.mylibrary.utils.PermessionUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stub.backend.BackendServer;

/** What the home and door tests share: a stored verified user, the phone's Bluetooth and location, the app's start, waiting. */
final class HomeTesting {

    private HomeTesting() {
    }

    /** The seeded backend with the app pointed at it, a fresh process state, and the phone's user stored as login does. */
    static BackendServer storedUser(String phone) {
        BackendServer backend = BackendServer.start();
        backend.reset();
        Start.pointAppAt(backend.url());
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        Start.storeUser(RuntimeEnvironment.getApplication(), phone);
        return backend;
    }

    /** The phone's Bluetooth on or off, and whether the user allowed location. */
    static void phone(boolean bluetoothOn, boolean locationAllowed) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        if (locationAllowed) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermessionUtils.LocationPermissions);
        }
    }

    /**
     * Starts the app's launcher, which sends the stored user to the home screen, and opens that screen. What the
     * home screen started on opening (its permission and Bluetooth requests) is taken off the started list.
     */
    static HomeMainActivity openHome() {
        Activity launcher = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class, intent).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // already asked
        }
        return home;
    }

    /** Lets the main looper's clock run in 50 ms steps, and the background work with it, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; !condition.getAsBoolean(); step++) {
            assertTrue("timed out waiting", step < 600);
            pass(50);
        }
    }

    /** Lets ms of the main looper's clock pass. */
    static void pass(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - done)));
            Thread.sleep(5);
        }
    }
}
