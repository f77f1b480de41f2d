/*
 * Runs the house-selection screen under Robolectric, with a patch server started once for the
 * class and a fresh activity built for each test. Typing a keyword into keywordInput and tapping
 * tvLocation searches for a community, which fills districtSpinner, areaSpinner and priceSpinner.
 * The test waits on the counts of all three spinners. Confirming with btnCommit after a room is
 * selected finishes the screen and saves the house in two places: name and id go to shared
 * preferences, and a row with door, floor and house ids goes to the database. Confirming with no
 * room, or after a search that matched nothing, keeps the screen open and saves nothing.
 */
package com.tordenix.opendoor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.SQLBean;
import com.tordenix.opendoor.database.DatabaseManager;
import com.tordenix.opendoor.fragment.Session;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Select house: search a community, then building and room from the stand-in; confirm saves the house. */
@RunWith(RobolectricTestRunner.class)
public class SelectHouseActivityTest {

    private SelectHouseActivity activity;

    @BeforeClass
    public static void startPatchServer() throws Exception {
        // Started once for the whole class and stopped after its last test.
        Session.startPatchServer();
    }

    @AfterClass
    public static void stopPatchServer() {
        Session.stopPatchServer();
    }

    @Before
    public void setUp() {
        // Runs before the activity is built, so whatever it prepares is in place for the
        // activity's first requests.
        Session.backend();
        activity = Robolectric.buildActivity(SelectHouseActivity.class).setup().get();
    }

    @Test
    public void pickedRoomIsSavedAsTheHouse() throws Exception {
        search("阳光");
        // 阳光花园's buildings 1栋 and 2栋; the first building's rooms over its two units
        Session.waitUntil(() -> activity.dataBind.districtSpinner.getCount() == 1
                && activity.dataBind.areaSpinner.getCount() == 2 && activity.dataBind.priceSpinner.getCount() == 6);
        // Position 1 rather than 0 shows that the saved house follows the selected room.
        activity.dataBind.priceSpinner.setSelection(1);
        // Drains the main looper so the spinner's selection callback runs before btnCommit is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnCommit).performClick();

        assertTrue(activity.isFinishing());
        assertEquals("阳光花园1栋102", SharedPreferencesUtil.searchHouseName(activity));
        assertEquals(1102, SharedPreferencesUtil.searchHouseid(activity));
        List<SQLBean> saved = DatabaseManager.getInstance().queryAll();
        // The newest saved row is the last one returned.
        SQLBean house = saved.get(saved.size() - 1);
        assertEquals(1, house.getDoor_id());
        assertEquals(11, house.getFloor_id());
        assertEquals(1102, house.getH_id());
    }

    @Test
    public void confirmWithoutARoomSavesNothing() throws Exception {
        // Pressed before any search, so no room can be selected.
        activity.findViewById(R.id.btnCommit).performClick();
        assertFalse(activity.isFinishing());

        search("阳光");
        Session.waitUntil(() -> activity.dataBind.priceSpinner.getCount() == 6);
        // a new search starts a fresh selection: the rooms still shown are not picked
        search("无此小区");
        // A search with no match empties the spinners, and confirming then saves no house name.
        Session.waitUntil(() -> activity.dataBind.districtSpinner.getCount() == 0);
        activity.findViewById(R.id.btnCommit).performClick();
        assertFalse(activity.isFinishing());
        assertNull(SharedPreferencesUtil.searchHouseName(activity));
    }

    private void search(String name) {
        activity.dataBind.keywordInput.setText(name);
        activity.findViewById(R.id.tvLocation).performClick();
    }
}
