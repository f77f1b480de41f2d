/*
 * Opens the house detail two ways: from a row of the rent list tab on the home, or from a bundle
 * holding just an id. It checks the fields, tags, facilities and pictures that the detail fills
 * from the backend. The banner picture opens the preview at that picture. A reservation is
 * confirmed in a dialog, and a second reservation of the same house is refused. A bundle with no
 * id, and an id the backend answers as missing, each show their own toast.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.backend;
import static com.tordenix.opendoor.activity.HouseTesting.click;
import static com.tordenix.opendoor.activity.HouseTesting.confirm;
import static com.tordenix.opendoor.activity.HouseTesting.login;
import static com.tordenix.opendoor.activity.HouseTesting.texts;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.fragment.MainEFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The house detail: the house loaded from the backend with its pictures, tags and facilities, and a reservation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HouseDetailActivityTest {

    private HomeMainActivity home;

    @Before
    public void logIn() throws Exception {
        backend();
        home = login("13800000001");
    }

    @Test
    public void showsTheTappedHouseAndReservesIt() throws Exception {
        HouseDetailActivity detail = open(fromTheList(2));
        // A non-empty price is the sign that the detail's request has answered and the views are
        // filled; the assertions below read the backend's seed for this house.
        waitUntil(() -> detail.dataBind.priceText.getText().length() > 0);

        assertEquals("阳光花园", detail.dataBind.titleText.getText().toString());
        assertEquals("2800元/月", detail.dataBind.priceText.getText().toString());
        assertEquals("南", detail.dataBind.addressText.getText().toString());
        assertEquals("2-1-1", detail.dataBind.typeText.getText().toString());
        assertEquals("89.5", detail.dataBind.areaText.getText().toString());
        assertEquals(Arrays.asList("有电梯", "有车位", "近地铁"), texts(detail.dataBind.tagsLayout));
        assertEquals(Arrays.asList("空调", "冰箱", "洗衣机"), texts(detail.dataBind.facilitiesLayout));
        assertEquals(3, detail.dataBind.photoList.getAdapter().getItemCount());

        // the second picture of the banner opens the preview at that picture
        pictureOf(detail, 1).performClick();
        // The banner tap does not launch the preview; its intent is taken from the detail's
        // started activities and built by hand, so its texts can be searched for the position of
        // the second picture.
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageLookActivity.class.getName(), preview.getComponent().getClassName());
        ImageLookActivity look = Robolectric.buildActivity(ImageLookActivity.class, preview).setup().get();
        assertTrue(texts(look.getWindow().getDecorView()).contains("2/2"));

        // The rooms text opens a confirmation dialog; confirm presses its positive button, and
        // only that sends the reservation.
        detail.dataBind.roomsText.performClick();
        confirm();
        waitUntil(() -> toast() != null);
        assertEquals("预约成功", toast());
    }

    @Test
    public void aSecondReservationIsRefused() throws Exception {
        HouseDetailActivity detail = open(detailOf(3));
        waitUntil(() -> detail.dataBind.priceText.getText().length() > 0);
        detail.dataBind.roomsText.performClick();
        confirm();
        waitUntil(() -> "预约成功".equals(toast()));
        // Clearing toasts makes the null check below wait for the answer to the second
        // reservation, instead of passing at once on the first one's toast.
        ShadowToast.reset();
        detail.dataBind.roomsText.performClick();
        confirm();
        waitUntil(() -> toast() != null);
        assertEquals("您已预约过该房源", toast());
    }

    @Test
    public void aMissingOrUnknownHouseShowsWhy() throws Exception {
        // A bundle without an id is refused with no request, so the toast is there right after
        // setup and needs no wait.
        open(new Intent(home, HouseDetailActivity.class).putExtra("bundle", new Bundle()));
        assertEquals("没有找到数据！", toast());

        ShadowToast.reset();
        // Here the toast comes from the backend's answer for id 99, hence the wait.
        open(detailOf(99));
        waitUntil(() -> toast() != null);
        assertEquals("房源不存在", toast());
    }

    /** The intent the rent list's row at the position starts. */
    private Intent fromTheList(int position) throws Exception {
        // fifth_button switches the home to the rent list tab; the loop keeps the last
        // MainEFragment the fragment manager holds.
        click(home, "fifth_button");
        MainEFragment tab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainEFragment) {
                tab = (MainEFragment) fragment;
            }
        }
        RecyclerView list = tab.dataBind.recyclerView;
        // Rows exist only once the list request has answered and the row is bound, so the wait is
        // on a holder appearing at the position.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The row's click starts the detail from the home; the intent is read back and built by
        // open instead.
        return shadowOf(home).getNextStartedActivity();
    }

    /** The intent my houses start for a house: its id, without the list. */
    private Intent detailOf(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", 1);
        return new Intent(home, HouseDetailActivity.class).putExtra("bundle", bundle);
    }

    private static HouseDetailActivity open(Intent intent) {
        return Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
    }

    /** The banner page showing the picture at the position. */
    private static View pictureOf(HouseDetailActivity detail, int position) {
        List<ViewPager> pagers = new ArrayList<>();
        // Only the first ViewPager found under the banner is used.
        HouseTesting.collect(detail.dataBind.banner, ViewPager.class, pagers);
        // the pager adds the first page, then the one after it
        return pagers.get(0).getChildAt(position);
    }
}
