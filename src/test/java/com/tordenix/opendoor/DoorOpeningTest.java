/*
 * Covers a successful open from start to finish. The door is played before the home screen opens,
 * so the home screen's own LE scan binds it. Pressing open hands over to the open screen, which
 * writes the open command and has the backend log the open.
 */
package com.tordenix.opendoor;

import static com.tordenix.opendoor.HomeTesting.openHome;
import static com.tordenix.opendoor.HomeTesting.phone;
import static com.tordenix.opendoor.HomeTesting.storedUser;
import static com.tordenix.opendoor.HomeTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordenix.opendoor.activity.SuccessActivity;
import com.tordenix.opendoor.bean.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The door job: the home screen's open button, the scan for the user's door, the GATT write, the logged open. */
@RunWith(RobolectricTestRunner.class)
public class DoorOpeningTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        // Each test starts from a seeded backend with this user stored, Bluetooth on and location
        // allowed.
        backend = storedUser("13800000001");
        phone(true, true);
    }

    @Test
    public void storedUserPressesOpenAndTheDoorOpens() throws Exception {
        DoorDevice door = DoorDevice.play("ODR-1-1-1", DoorDevice.Fault.NONE);
        HomeMainActivity home = openHome();
        // the home screen's own scan finds the door first
        waitUntil(() -> AppState.getInstance().getDevice() != null);
        assertSame(door.device(), AppState.getInstance().getDevice());

        home.findViewById(R.id.first_button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), started.getComponent().getClassName());
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, started).setup().get();
        TextView status = success.findViewById(R.id.tv_status);

        // The backend's log is the last step of the job, so once one entry exists the write and
        // the status text are already settled.
        waitUntil(() -> backend.opens().size() == 1);
        assertTrue(door.opened());
        assertEquals("开门成功", status.getText().toString());
        JsonObject open = backend.opens().get(0);
        assertEquals("13800000001", open.get("mobile").getAsString());
        // The seeded user's oid is 1, the same digit the door's name ODR-1-1-1 starts with.
        assertEquals(1, open.get("oid").getAsInt());
        assertTrue(open.get("ok").getAsBoolean());
        assertEquals("ODR-1-1-1", open.get("bluetooth").getAsString());
        // the door's address is kept with the user for the next open
        assertEquals(door.device().getAddress(), DataSupport.findAll(UserBean.class).get(0).getMac());
    }
}
