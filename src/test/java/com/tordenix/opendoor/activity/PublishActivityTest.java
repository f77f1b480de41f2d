/*
 * Fills in and submits PublishActivity, the form for listing a house, against the backend server,
 * then checks the record the backend keeps, the form's validation toasts, a failed picture upload
 * and a removed picture. Each test logs in as 13800000001 and adds two pictures to
 * DeviceMediaStore. started waits for the community spinner to fill before any input, fillIn types
 * every text field and drives each picker, and addPictures opens the chooser from the grid's last
 * cell. The first test opens the form from the rent tab and, after submitting, calls the tab's
 * refresh listener to find the new house at the top of the list and in its detail.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.backend;
import static com.tordenix.opendoor.activity.HouseTesting.click;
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

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.tordenix.opendoor.DeviceMediaStore;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.fragment.MainEFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stub.backend.BackendServer;

/** Publishing a rental from the rent tab: the form, its pickers and tags, two pictures from the device, then the house listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishActivityTest {

    private BackendServer backend;
    private HomeMainActivity home;

    @Before
    public void logIn() throws Exception {
        backend = backend();
        home = login("13800000001");
        DeviceMediaStore.addPicture("living-room.jpg", Color.RED);
        DeviceMediaStore.addPicture("bedroom.jpg", Color.BLUE);
    }

    @Test
    public void publishesARentalThatIsThenListedAndShown() throws Exception {
        PublishActivity publish = openFromTheRentTab();
        fillIn(publish);
        // tag taps the chip whose texts include the given label and asserts that it became
        // selected.
        tag(publish.dataBind.flexFacilities, "空调");
        tag(publish.dataBind.flexFacilities, "冰箱");
        tag(publish.dataBind.flexImages, "南北通透");
        tag(publish.dataBind.flexTags, "禁烟");
        publish.dataBind.editArea.setText("精装两居，交通方便。");
        addPictures(publish, 0, 1);

        click(publish, "btn_submit");
        // The pictures and then the house are uploaded in the background, and the page finishing
        // marks the end.
        waitUntil(publish::isFinishing);
        assertEquals("上传房屋成功", toast());

        List<JsonObject> houses = backend.houses();
        // The newest house is the last one the backend holds.
        JsonObject house = houses.get(houses.size() - 1);
        assertEquals("阳光花园", house.get("xqmc").getAsString());
        // fy carries the 3000 typed into et_publish_orientation.
        assertEquals("3000", house.get("fy").getAsString());
        // The pattern picker's pick(1, 0, 0) is stored as hx 2-1-1, each index plus one.
        assertEquals("2-1-1", house.get("hx").getAsString());
        // zhdz joins the typed 1, 2 and 301 with dashes.
        assertEquals("1-2-301", house.get("zhdz").getAsString());
        assertEquals("精致装修", house.get("zx").getAsString());
        // Both pictures were uploaded, so thumb holds two entries.
        assertEquals(2, house.getAsJsonArray("thumb").size());

        // pulled again, the rent list shows it first, and its detail shows what was entered
        MainEFragment tab = null;
        // The rent tab's fragment is found by type among those the home activity holds; if several
        // match, the last one wins.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainEFragment) {
                tab = (MainEFragment) fragment;
            }
        }
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, instead of performing a swipe.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(tab.dataBind.swipeRefresh, "mListener");
        refresh.onRefresh();
        RecyclerView list = tab.dataBind.recyclerView;
        // Four items means the new house was added to the three already listed, and the first row
        // must be laid out before its texts are read.
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(Arrays.asList("阳光花园", "2-1-1 | 88㎡", "3000元/月"),
                texts(list.findViewHolderForAdapterPosition(0).itemView));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitUntil(() -> detail.dataBind.priceText.getText().length() > 0);
        assertEquals("3000元/月", detail.dataBind.priceText.getText().toString());
        assertEquals("南", detail.dataBind.addressText.getText().toString());
        // The tags show picker answers plus the chip chosen in flexImages, and the facilities
        // appear in a different order from the taps.
        assertEquals(Arrays.asList("有电梯", "有车位", "南北通透"), texts(detail.dataBind.tagsLayout));
        assertEquals(Arrays.asList("冰箱", "空调"), texts(detail.dataBind.facilitiesLayout));
        assertEquals("精装两居，交通方便。", detail.dataBind.descriptionText.getText().toString());
    }

    @Test
    public void theFormNamesWhatIsMissing() throws Exception {
        PublishActivity publish = open();
        click(publish, "btn_submit");
        // Checks run in order (pictures, then area, then the building field), so each submit
        // reports only the first gap.
        assertEquals("请至少上传一张图片", toast());

        addPictures(publish, 0);
        click(publish, "btn_submit");
        assertEquals("请输入房屋面积", toast());

        fillIn(publish);
        type(publish, "et_publish_building", "");
        click(publish, "btn_submit");
        assertEquals("请输入完整楼座(单元)", toast());

        // new char[200] holds 200 NUL characters, each replaced by the same character; reaching
        // 200 shows the limit toast while typing, with no submit.
        publish.dataBind.editArea.setText(new String(new char[200]).replace('\0', '好'));
        assertEquals("字符不能超过200字", toast());
    }

    @Test
    public void aFailedPictureUploadIsReportedAndPublishesNothing() throws Exception {
        PublishActivity publish = open();
        fillIn(publish);
        addPictures(publish, 0);
        // The house count is taken first, so the assertion shows that a failed picture upload adds
        // no house.
        int before = backend.houses().size();
        backend.takeDown("portal/house/thumb.html");
        click(publish, "btn_submit");
        waitUntil(() -> "上传图片失败".equals(toast()));
        assertEquals(before, backend.houses().size());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void aPictureRemovedFromTheGridIsNotUploaded() throws Exception {
        PublishActivity publish = open();
        fillIn(publish);
        addPictures(publish, 0, 1);
        RecyclerView grid = publish.dataBind.recyclerPhotos;
        // Deletes the first of the two pictures, so only one thumb reaches the backend.
        grid.findViewHolderForAdapterPosition(0).itemView
                .findViewById(publish.getResources().getIdentifier("delete_button", "id", publish.getPackageName()))
                .performClick();
        click(publish, "btn_submit");
        waitUntil(publish::isFinishing);
        List<JsonObject> houses = backend.houses();
        assertEquals(1, houses.get(houses.size() - 1).getAsJsonArray("thumb").size());
    }

    /** The rent tab's publish button, then "发布租房" in the dialog it shows. */
    private PublishActivity openFromTheRentTab() throws Exception {
        // fifth_button opens the rent tab, textFour opens its publish dialog, and the dialog's
        // confirm_button starts the form.
        click(home, "fifth_button");
        click(home, "textFour");
        ShadowDialog.getLatestDialog().findViewById(
                home.getResources().getIdentifier("confirm_button", "id", home.getPackageName())).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), intent.getComponent().getClassName());
        return started(intent);
    }

    private PublishActivity open() throws Exception {
        return started(new Intent(home, PublishActivity.class));
    }

    private static PublishActivity started(Intent intent) throws Exception {
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        // the user's communities fill the spinner, whose first one names the house
        waitUntil(() -> "阳光花园".equals(publish.model.getAddress()));
        return publish;
    }

    /** Every field but the pictures and tags. */
    private static void fillIn(PublishActivity publish) {
        type(publish, "et_publish_rent", "88");
        type(publish, "et_publish_orientation", "3000");
        type(publish, "et_publish_parking", "1");
        type(publish, "et_publish_building", "2");
        type(publish, "et_publish_decoration", "301");
        type(publish, "et_publish_street", "301");
        type(publish, "et_publish_price", "王小明");
        type(publish, "et_publish_elevator", "13900000001");
        click(publish, "tv_pattern");
        // Each picker is answered by its index, the pattern picker with three columns at once.
        pick(1, 0, 0);
        assertEquals("二室一厅一卫", publish.dataBind.tvCancel.getText().toString());
        click(publish, "tv_orientation");
        pick(1);
        click(publish, "tv_parking");
        pick(1);
        click(publish, "tv_elevator");
        pick(1);
        click(publish, "tv_decoration");
        // Decoration index 2 reaches the backend as zx.
        pick(2);
        click(publish, "tv_payment");
        pick(1);
        assertEquals("押一付三", publish.dataBind.tvUnit.getText().toString());
    }

    private static void addPictures(PublishActivity publish, int... rows) {
        RecyclerView grid = publish.dataBind.recyclerPhotos;
        // The last grid cell is the add cell, which opens the picture chooser.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        pickPictures(publish, rows);
        // The model holds one photo for each chosen row.
        assertEquals(rows.length, publish.model.getPhotos().size());
    }

    private static void tag(FlexboxLayout tags, String text) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i);
            if (texts(tag).contains(text)) {
                tag.performClick();
                assertTrue(tag.isSelected());
                return;
            }
        }
        // Reached only when no child's texts contain the label, so a renamed tag fails the test
        // here.
        throw new AssertionError("no tag " + text);
    }

}
