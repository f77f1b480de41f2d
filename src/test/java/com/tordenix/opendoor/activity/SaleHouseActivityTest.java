/*
 * Exercises the other sale form against the stub backend, with setup logging in and seeding one
 * picture. open() starts the screen and waits for the community name to load, because the stored
 * house takes xqmc and c_id from it rather than from typed input. fillIn sets the contact,
 * building, layout, price and decoration through text fields and pickers, and addPicture goes
 * through the grid's last cell. The tests press tv_next and check the stored house, the failure
 * toast for each endpoint that is down, and the order of the validation messages.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.backend;
import static com.tordenix.opendoor.activity.HouseTesting.click;
import static com.tordenix.opendoor.activity.HouseTesting.login;
import static com.tordenix.opendoor.activity.HouseTesting.pick;
import static com.tordenix.opendoor.activity.HouseTesting.pickPictures;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.type;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordenix.opendoor.DeviceMediaStore;
import com.tordenix.opendoor.HomeMainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** The other sale form: contact, community, layout, floor and decoration pickers, a picture, then setHouse. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SaleHouseActivityTest {

    private BackendServer backend;
    private HomeMainActivity home;

    @Before
    public void logIn() throws Exception {
        backend = backend();
        home = login("13800000001");
        DeviceMediaStore.addPicture("hall.jpg", Color.YELLOW);
    }

    @Test
    public void publishesASale() throws Exception {
        SaleHouseActivity sale = open();
        fillIn(sale);
        // This label comes from pick(2) after llImgTips in fillIn.
        assertEquals("三室一厅一卫", sale.dataBind.firstText.getText().toString());
        addPicture(sale);

        click(sale, "tv_next");
        // tv_next publishes with no confirm dialog; the test waits for the screen to finish before
        // reading the toast.
        waitUntil(sale::isFinishing);
        assertEquals("上传房屋成功", toast());
        List<JsonObject> houses = backend.houses();
        JsonObject house = houses.get(houses.size() - 1);
        // xqmc and c_id come from the community loaded in open(), not from the form.
        assertEquals("阳光花园", house.get("xqmc").getAsString());
        assertEquals(1, house.get("c_id").getAsInt());
        // fy matches the 180 typed into et_sh_room, and zx matches the decoration picked at
        // position 1.
        assertEquals("180", house.get("fy").getAsString());
        assertEquals("6", house.get("lc").getAsString());
        assertEquals("简单装修", house.get("zx").getAsString());
        assertEquals("韩梅梅", house.get("lxrxm").getAsString());
        assertEquals(1, house.getAsJsonArray("thumb").size());
    }

    @Test
    public void failedUploadsAreReported() throws Exception {
        SaleHouseActivity sale = open();
        fillIn(sale);
        addPicture(sale);
        // The thumb endpoint is down, so the picture upload fails first.
        backend.takeDown("portal/house/thumb.html");
        click(sale, "tv_next");
        waitUntil(() -> "上传图片失败".equals(toast()));

        // After reset only setHouse is down, so the pictures go up and the house save fails; the
        // screen stays open.
        backend.reset();
        backend.takeDown("portal/house/setHouse.html");
        click(sale, "tv_next");
        waitUntil(() -> "上传房屋失败".equals(toast()));
        assertFalse(sale.isFinishing());
    }

    @Test
    public void theFormNamesWhatIsMissing() throws Exception {
        SaleHouseActivity sale = open();
        // Validation runs in order: at least one picture, then the contact name, then the building
        // number once name and phone are typed.
        click(sale, "tv_next");
        assertEquals("请至少上传一张图片", toast());

        addPicture(sale);
        click(sale, "tv_next");
        assertEquals("请输入姓名", toast());

        type(sale, "et_sh_district", "韩梅梅");
        type(sale, "et_sh_street", "13900000003");
        click(sale, "tv_next");
        assertEquals("请输入楼栋号", toast());
    }

    private SaleHouseActivity open() throws Exception {
        SaleHouseActivity sale = Robolectric.buildActivity(SaleHouseActivity.class,
                new Intent(home, SaleHouseActivity.class)).setup().get();
        // The community must be loaded before the form is used, because the stored house carries
        // it.
        waitUntil(() -> "阳光花园".equals(sale.saleViewModel.getCommunity()));
        return sale;
    }

    private static void fillIn(SaleHouseActivity sale) {
        type(sale, "et_sh_district", "韩梅梅");
        type(sale, "et_sh_street", "13900000003");
        type(sale, "et_sh_building", "2");
        click(sale, "llImgTips");
        pick(2);
        type(sale, "et_sh_unit", "98");
        type(sale, "et_sh_room", "180");
        click(sale, "llPrice");
        pick(5);
        click(sale, "llZhuangXiu");
        pick(1);
    }

    private static void addPicture(SaleHouseActivity sale) {
        RecyclerView grid = sale.dataBind.recyclerView;
        // The grid's last cell is the add-picture entry; tapping it opens the chooser that
        // pickPictures answers.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        pickPictures(sale, 0);
        assertEquals(1, sale.saleViewModel.getPhotos().size());
    }
}
