/*
 * Drives the sale-publishing screen under Robolectric against the stub backend. Each test logs in
 * and seeds the device media store with one picture and one 600×450 camera photo. It then opens
 * the publish screen, fills it through text fields and wheel pickers, attaches pictures, and
 * checks both the toast and what the backend recorded. The main test reaches the screen from the
 * home activity. It checks the stored house fields and that the uploaded thumbs are smaller than
 * the original photo, then finds the sale in the home tab's list. The other tests cover validation
 * order, cancelling the confirm dialog, and a failed thumb or setHouse upload.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.backend;
import static com.tordenix.opendoor.activity.HouseTesting.click;
import static com.tordenix.opendoor.activity.HouseTesting.confirm;
import static com.tordenix.opendoor.activity.HouseTesting.login;
import static com.tordenix.opendoor.activity.HouseTesting.pick;
import static com.tordenix.opendoor.activity.HouseTesting.pickPictures;
import static com.tordenix.opendoor.activity.HouseTesting.texts;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.type;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordenix.opendoor.DeviceMediaStore;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.fragment.MainEFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** Publishing a sale from the rent/sale tab: the form and pickers, pictures compressed and uploaded, then the sale listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishSaleActivityTest {

    private BackendServer backend;
    private HomeMainActivity home;
    private File photo;

    @Before
    public void logIn() throws Exception {
        // Kept so the tests can read stored houses, take endpoints down, reset them, and fetch
        // uploaded files by URL.
        backend = backend();
        home = login("13800000001");
        DeviceMediaStore.addPicture("kitchen.jpg", Color.GREEN);
        // This file's length is the baseline that the compressed uploads must stay under in the
        // main test.
        photo = DeviceMediaStore.addPhoto("camera.jpg", 600, 450);
    }

    @Test
    public void publishesASaleThatIsThenListed() throws Exception {
        click(home, "fifth_button");
        click(home, "textFour");
        // Tapping the dialog's cancel_button is what the test expects to lead to the publish
        // screen being started, as the next two lines assert.
        ShadowDialog.getLatestDialog().findViewById(
                home.getResources().getIdentifier("cancel_button", "id", home.getPackageName())).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PublishSaleActivity.class.getName(), intent.getComponent().getClassName());
        PublishSaleActivity sale = started(intent);
        fillIn(sale);
        // The description text goes into priceField, and the backend later stores it as xxjs.
        sale.dataBind.priceField.setText("南北通透，满五唯一。");
        // Rows 0 and 1 of the chooser are taken, so two entries are expected in the stored thumb
        // array.
        addPictures(sale, 0, 1);

        click(sale, "btn_publish_presell");
        confirm();
        // Publishing runs off the main thread, so the test waits for the screen to finish before
        // it reads the toast.
        waitUntil(sale::isFinishing);
        assertEquals("上传房屋成功", toast());

        List<JsonObject> houses = backend.houses();
        // The new sale is the last entry; houses already held by the stub come before it.
        JsonObject house = houses.get(houses.size() - 1);
        assertEquals(1, house.get("zs").getAsInt());
        assertEquals("260", house.get("fy").getAsString());
        // "3-2-1" matches pick(2, 1, 0) in fillIn. Zero-based wheel positions 2, 1 and 0 give
        // three rooms, two halls and one bath, the same as the label asserted there.
        assertEquals("3-2-1", house.get("hx").getAsString());
        // Joined from the et_sale_district2, et_sale_street and et_sale_building_no values typed
        // in fillIn (2, 1 and 102).
        assertEquals("2-1-102", house.get("zhdz").getAsString());
        assertEquals("南北通透，满五唯一。", house.get("xxjs").getAsString());
        // the camera photo went up compressed
        assertEquals(2, house.getAsJsonArray("thumb").size());
        // Only the larger of the two uploads is checked, so the assertion holds whichever order
        // the thumbs were stored in. Even the larger one must be non-empty and smaller than the
        // camera photo file, which shows it was compressed before upload.
        long largest = Math.max(uploadedSize(house.getAsJsonArray("thumb").get(0).getAsString()),
                uploadedSize(house.getAsJsonArray("thumb").get(1).getAsString()));
        assertTrue(largest > 0 && largest < photo.length());

        MainEFragment tab = null;
        // If several MainEFragment instances are attached, the last one found is used.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainEFragment) {
                tab = (MainEFragment) fragment;
            }
        }
        RecyclerView list = tab.dataBind.recyclerView;
        click(home, "rb_payment2");
        // The wait covers both the list reload after switching with rb_payment2 and the binding of
        // the first row. The expected row text comes from the typed values: layout 3-2-1, area 120
        // shown as 120㎡, and price 260 shown as 260万.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(Arrays.asList("阳光花园", "3-2-1 | 120㎡", "260万"), texts(list.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void theFormNamesWhatIsMissingAndCancelPublishesNothing() throws Exception {
        // Opened directly with an Intent rather than through the home tab.
        PublishSaleActivity sale = started(new Intent(home, PublishSaleActivity.class));
        // With nothing filled in, the missing-picture message comes first, before any field check.
        click(sale, "btn_publish_presell");
        assertEquals("请至少上传一张图片", toast());

        addPictures(sale, 0);
        fillIn(sale);
        // Clearing the price after fillIn leaves it as the only missing field.
        type(sale, "et_sale_floor", "");
        click(sale, "btn_publish_presell");
        assertEquals("请输入房屋售价", toast());

        type(sale, "et_sale_floor", "260");
        click(sale, "btn_publish_presell");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        int before = backend.houses().size();
        // The fixed pause gives any request that was still sent time to reach the stub before the
        // count is compared.
        Thread.sleep(300);
        assertEquals(before, backend.houses().size());
        assertFalse(sale.isFinishing());
    }

    @Test
    public void failedUploadsAreReportedAndPublishNothing() throws Exception {
        PublishSaleActivity sale = started(new Intent(home, PublishSaleActivity.class));
        fillIn(sale);
        addPictures(sale, 0);
        int before = backend.houses().size();
        // The form is complete here, so the only possible failure is the picture upload endpoint
        // being down.
        backend.takeDown("portal/house/thumb.html");
        click(sale, "btn_publish_presell");
        confirm();
        waitUntil(() -> "上传图片失败".equals(toast()));
        assertEquals(before, backend.houses().size());

        // the picture goes up, the sale itself fails
        backend.reset();
        backend.takeDown("portal/house/setHouse.html");
        click(sale, "btn_publish_presell");
        confirm();
        waitUntil(() -> "上传房屋失败".equals(toast()));
        assertFalse(sale.isFinishing());
    }

    private static PublishSaleActivity started(Intent intent) throws Exception {
        // setup() runs the activity through create, start and resume. The wait then blocks until
        // the view model's address has loaded, so form actions do not race that load.
        PublishSaleActivity sale = Robolectric.buildActivity(PublishSaleActivity.class, intent).setup().get();
        waitUntil(() -> "阳光花园".equals(sale.saleViewModel.getAddress()));
        return sale;
    }

    private static void fillIn(PublishSaleActivity sale) {
        type(sale, "et_sale_area", "120");
        type(sale, "et_sale_floor", "260");
        type(sale, "et_sale_district2", "2");
        type(sale, "et_sale_street", "1");
        type(sale, "et_sale_building_no", "102");
        type(sale, "et_sale_remark", "102");
        type(sale, "et_sale_rent", "李雷");
        type(sale, "et_sale_deposit", "13900000002");
        click(sale, "btn_room_layout_presell");
        // Three wheels, one each for rooms, halls and baths.
        pick(2, 1, 0);
        assertEquals("三室二厅一卫", sale.dataBind.fourthText.getText().toString());
        click(sale, "btn_orientation_presell");
        // Orientation wheel position 8 is the one whose label is asserted as 南北 at the end of this
        // helper.
        pick(8);
        click(sale, "btn_decoration_presell");
        pick(3);
        click(sale, "btn_parking_space_presell");
        pick(1);
        click(sale, "btn_elevator_presell");
        pick(1);
        assertEquals("南北", sale.dataBind.secondText.getText().toString());
    }

    private static void addPictures(PublishSaleActivity sale, int... rows) {
        click(sale, "btn_add_photo_presell");
        pickPictures(sale, rows);
        // The view model must hold exactly one photo per row picked.
        assertEquals(rows.length, sale.saleViewModel.getPhotos().size());
    }

    private long uploadedSize(String path) throws Exception {
        long size = 0;
        try (InputStream in = new URL(backend.url() + path).openStream()) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop; only the bytes
            // actually read are added to the size.
            while ((n = in.read(buffer)) > 0) {
                size += n;
            }
        }
        return size;
    }
}
