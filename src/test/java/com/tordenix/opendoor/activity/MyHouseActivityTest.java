/*
 * Walks the house screens a logged-in user reaches from the home screen's personal tab: the list
 * of their own houses, a house's detail and its edit page, checked against the house records kept
 * by the backend server. Each test logs in as 13800000001 and adds one picture to DeviceMediaStore
 * so the picture chooser has something to pick. The helpers chain together: myHouses opens the
 * list and waits for its three rows, detailFromMyHouses opens a row's detail, and editFromMyHouses
 * taps the detail's floor text to reach EditActivity. Each screen is built from the Intent the
 * previous one started.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.backend;
import static com.tordenix.opendoor.activity.HouseTesting.house;
import static com.tordenix.opendoor.activity.HouseTesting.click;
import static com.tordenix.opendoor.activity.HouseTesting.confirm;
import static com.tordenix.opendoor.activity.HouseTesting.login;
import static com.tordenix.opendoor.activity.HouseTesting.pick;
import static com.tordenix.opendoor.activity.HouseTesting.pickPictures;
import static com.tordenix.opendoor.activity.HouseTesting.texts;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.tordenix.opendoor.DeviceMediaStore;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.api.Apis;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** My houses from the personal tab, a house's detail, and editing it: fields, a picture deleted and one added. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyHouseActivityTest {

    private BackendServer backend;
    private HomeMainActivity home;

    @Before
    public void logIn() throws Exception {
        backend = backend();
        home = login("13800000001");
        DeviceMediaStore.addPicture("balcony.jpg", Color.CYAN);
    }

    @Test
    public void editsAHouseOfMine() throws Exception {
        // Row 2's edit page holds two thumbnails, and the texts checked below.
        EditActivity edit = editFromMyHouses(2);
        assertEquals("阳光花园", edit.dataBind.firstEditText.getText().toString());
        assertEquals("有车位", edit.dataBind.secondTextView.getText().toString());
        assertEquals("南向两居，拎包入住。", edit.dataBind.secondEditText.getText().toString());
        RecyclerView thumbs = edit.dataBind.firstRecyclerView;
        assertEquals(2, thumbs.getAdapter().getItemCount());

        // Deleting the first thumbnail asks for confirmation; once the backend answers, the
        // adapter drops to one item.
        deleteButton(edit, thumbs, 0).performClick();
        confirm();
        waitUntil(() -> toast() != null);
        assertEquals("删除成功", toast());
        assertEquals(1, thumbs.getAdapter().getItemCount());

        click(edit, "rlLC");
        // pick(9) chooses the tenth floor entry, which the backend stores as lc 10层.
        pick(9);
        click(edit, "rlCX");
        // Orientation index 8 is stored on the backend as cx 8.
        pick(8);
        assertEquals("南北", edit.dataBind.thirdTextView.getText().toString());
        edit.dataBind.secondEditText.setText("重新装修，随时入住。");
        RecyclerView photos = edit.dataBind.secondRecyclerView;
        // Tapping the first cell of the second grid opens the picture chooser, and pickPictures
        // takes the device picture at row 0.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickPictures(edit, 0);

        click(edit, "btnSubmit");
        // After the uploads and the update succeed, submit shows a dialog, and confirming it
        // finishes the edit page.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirm();
        assertTrue(edit.isFinishing());

        JsonObject house = house(backend, 1);
        assertEquals("10层", house.get("lc").getAsString());
        assertEquals(8, house.get("cx").getAsInt());
        // Two thumbnails remain, the one kept and the one uploaded, whose path begins with
        // upload/house/.
        assertEquals(2, house.getAsJsonArray("thumb").size());
        assertTrue(house.getAsJsonArray("thumb").get(1).getAsString().startsWith("upload/house/"));
        // Reopening the detail loads the house from the backend again, so it shows the new
        // description.
        assertEquals("重新装修，随时入住。", detailFromMyHouses(2).dataBind.descriptionText.getText().toString());
    }

    @Test
    public void failedUploadsAreReportedAndTheHouseIsKept() throws Exception {
        EditActivity edit = editFromMyHouses(2);
        edit.dataBind.secondEditText.setText("重新装修，随时入住。");
        edit.dataBind.secondRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickPictures(edit, 0);
        // With the thumbnail endpoint down, the description change is not sent: the backend keeps
        // the old xxjs.
        backend.takeDown("portal/house/thumb.html");
        click(edit, "btnSubmit");
        waitUntil(() -> "上传图片失败".equals(toast()));
        assertEquals("南向两居，拎包入住。", house(backend, 1).get("xxjs").getAsString());

        backend.reset();
        // reset brings the thumbnail endpoint back; now the update endpoint fails, and the edit
        // page stays open.
        backend.takeDown("portal/house/updateHouse.html");
        click(edit, "btnSubmit");
        waitUntil(() -> "上传房屋失败".equals(toast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void myHousesShowTheirReviewState() throws Exception {
        MyHouseActivity mine = myHouses();
        RecyclerView list = mine.dataBind.recyclerView;
        // Each row lists the community, a middle text of layout, size and status, then the price;
        // the two rows differ in status and price form.
        assertEquals(Arrays.asList("阳光花园", "2-1-1 | 76㎡ | 审核中", "2200元/月"),
                texts(list.findViewHolderForAdapterPosition(0).itemView));
        assertEquals(Arrays.asList("阳光花园", "3-2-1 | 120㎡ | 已发布", "150万"),
                texts(list.findViewHolderForAdapterPosition(1).itemView));
    }

    @Test
    public void aPictureAlreadyGoneStaysAndSaysSo() throws Exception {
        EditActivity edit = editFromMyHouses(2);
        RecyclerView thumbs = edit.dataBind.firstRecyclerView;
        // The first thumbnail is deleted through the API first, so the page's own delete hits a
        // picture that is already gone and the list keeps both items.
        int id = edit.dataBind.getData().getThumb().get(0).getId();
        Apis.getUserService().delethumb(id).toBlocking().first();

        deleteButton(edit, thumbs, 0).performClick();
        confirm();
        waitUntil(() -> toast() != null);
        assertEquals("图片不存在", toast());
        assertEquals(2, thumbs.getAdapter().getItemCount());
    }

    /** The personal tab's "my houses" row. */
    private MyHouseActivity myHouses() throws Exception {
        // Tab index 3 is the personal tab that holds rl_my_home.
        home.selectTab(3);
        click(home, "rl_my_home");
        Intent intent = shadowOf(home).getNextStartedActivity();
        MyHouseActivity mine = Robolectric.buildActivity(MyHouseActivity.class, intent).setup().get();
        RecyclerView list = mine.dataBind.recyclerView;
        // A view holder at position 2 means the list has loaded and laid out all three rows.
        waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals(3, list.getAdapter().getItemCount());
        return mine;
    }

    /** My houses, the row's detail (without other houses). */
    private HouseDetailActivity detailFromMyHouses(int row) throws Exception {
        MyHouseActivity mine = myHouses();
        mine.dataBind.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // A non-empty price text marks the detail as loaded, and infoLayout is expected to be
        // hidden.
        waitUntil(() -> detail.dataBind.priceText.getText().length() > 0);
        assertEquals(View.GONE, detail.dataBind.infoLayout.getVisibility());
        return detail;
    }

    /** The row's detail, then its edit button. */
    private EditActivity editFromMyHouses(int row) throws Exception {
        HouseDetailActivity detail = detailFromMyHouses(row);
        // On this detail page the floor text acts as the edit button.
        detail.dataBind.floorText.performClick();
        return Robolectric.buildActivity(EditActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    private static View deleteButton(EditActivity edit, RecyclerView thumbs, int position) {
        // The delete button's id is looked up by resource name at runtime, then searched for
        // inside the row's item view.
        return thumbs.findViewHolderForAdapterPosition(position).itemView
                .findViewById(edit.getResources().getIdentifier("delete_button", "id", edit.getPackageName()));
    }
}
