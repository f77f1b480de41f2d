/*
 * Drives the sale edit form through the UI against the backend: each test logs in through the app,
 * opens the form, types every field and presses submit. The tests check three paths. With a picked
 * picture, the picture is uploaded before the house is sent. A failed picture upload, or a failed
 * house update, shows its own toast and leaves the form open. With no picture, the house is sent
 * straight away.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.backend;
import static com.tordenix.opendoor.activity.HouseTesting.click;
import static com.tordenix.opendoor.activity.HouseTesting.login;
import static com.tordenix.opendoor.activity.HouseTesting.pickPictures;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.type;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.tordenix.opendoor.DeviceMediaStore;
import com.tordenix.opendoor.HomeMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** The sale edit form: its fields, pictures uploaded first, then updateHouse. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditSaleActivityTest {

    private HomeMainActivity home;

    @Before
    public void logIn() throws Exception {
        backend();
        home = login("13800000001");
        // Puts one picture in the device's media store, so row 0 of the picture selector has
        // something to pick in the tests that add a photo.
        DeviceMediaStore.addPicture("garden.jpg", Color.MAGENTA);
    }

    @Test
    public void sendsTheSaleAfterItsPicture() throws Exception {
        EditSaleActivity edit = open();
        fillIn(edit);
        assertEquals("锦绣家园", edit.model.getCommunity());
        assertEquals("90", edit.model.getRoom());
        RecyclerView photos = edit.dataBind.recyclerView;
        // Tapping the first cell of the photo list starts the picture selector for a result;
        // pickPictures answers it with row 0, the picture added in logIn, so the model then holds
        // one photo.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickPictures(edit, 0);
        assertEquals(1, edit.model.getPhotos().size());

        click(edit, "btnSubmit");
        waitUntil(edit::isFinishing);
        assertEquals("上传房屋成功", toast());
    }

    @Test
    public void failedUploadsAreReported() throws Exception {
        EditSaleActivity edit = open();
        fillIn(edit);
        edit.dataBind.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickPictures(edit, 0);
        BackendServer backend = BackendServer.start();
        // With the picture endpoint down, submit stops at the picture upload, before the house is
        // ever sent.
        backend.takeDown("portal/house/thumb.html");
        click(edit, "btnSubmit");
        waitUntil(() -> "上传图片失败".equals(toast()));

        // After reset only updateHouse is down, so the picture upload gets through and the failure
        // toast comes from the house update, which must not close the form.
        backend.reset();
        backend.takeDown("portal/house/updateHouse.html");
        click(edit, "btnSubmit");
        waitUntil(() -> "上传房屋失败".equals(toast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void withoutPicturesTheSaleIsSentAtOnce() throws Exception {
        EditSaleActivity edit = open();
        fillIn(edit);
        click(edit, "btnSubmit");
        waitUntil(edit::isFinishing);
        assertEquals("上传房屋成功", toast());
    }

    private EditSaleActivity open() {
        return Robolectric.buildActivity(EditSaleActivity.class, new Intent(home, EditSaleActivity.class)).setup().get();
    }

    /**
     * Types into the nine form fields by their resource id names; view fails the test if any id
     * has no view.
     */
    private static void fillIn(EditSaleActivity edit) {
        type(edit, "et_sale_district", "王五");
        type(edit, "et_sale_building", "13800000003");
        type(edit, "et_sale_community", "锦绣家园");
        type(edit, "et_sale_name", "1");
        type(edit, "et_sale_unit2", "二室一厅一卫");
        type(edit, "et_sale_unit", "68");
        type(edit, "et_sale_room", "90");
        type(edit, "et_sale_cell", "2");
        type(edit, "et_sale_decoration", "简单装修");
    }
}
