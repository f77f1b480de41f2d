/*
 * Covers repair submission and the home screen's property contacts. Before each test, HouseTesting
 * prepares the backend and AppState's static instance is cleared by reflection, so every test
 * starts without it. With a stored user, tapping a repair item and confirming ends in a success
 * toast. Without a user, confirming is refused at once with a toast. The home's seventh button
 * starts MainActivity, whose rows list two community names; tapping a row's name dials that
 * community's number and finishes the screen.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.texts;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.view;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.Start;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Repairs: tap a repair item and confirm (setProposal) for the user's community; the home's property contacts (MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class BaoxiuActivityTest {

    @Before
    public void setUp() {
        HouseTesting.backend();
        // Clears the singleton so that whatever an earlier test built is not seen by the next one.
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
    }

    /**
     * The list fills after the backend answers, so this helper blocks until all four repair items
     * are laid out.
     */
    private static RecyclerView repairItems(BaoxiuActivity page) throws InterruptedException {
        RecyclerView items = (RecyclerView) view(page, "recyclerView");
        waitUntil(() -> items.getChildCount() == 4);
        return items;
    }

    /**
     * Presses the latest dialog's positive button, then idles the main looper so work posted by
     * the click runs before the caller asserts.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmedRepairItemIsSent() throws Exception {
        Start.storeUser(RuntimeEnvironment.getApplication(), "13800000001");
        BaoxiuActivity page = Robolectric.buildActivity(BaoxiuActivity.class).setup().get();
        ((ViewGroup) repairItems(page).getChildAt(2)).getChildAt(1).performClick();
        assertEquals("确认报修:管道疏通", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        confirmDialog();
        waitUntil(() -> "提交成功".equals(toast()));
    }

    @Test
    public void withoutACommunityNothingIsSent() throws Exception {
        BaoxiuActivity page = Robolectric.buildActivity(BaoxiuActivity.class).setup().get();
        ((ViewGroup) repairItems(page).getChildAt(0)).getChildAt(1).performClick();
        confirmDialog();
        // Asserted without waiting, so the refusal toast must already be shown once the click and
        // the idle in confirmDialog have run.
        assertEquals("请选择报修小区", toast());
    }

    @Test
    public void homesContactButtonListsTheCommunitiesAndDialsOne() throws Exception {
        Start.storeUser(RuntimeEnvironment.getApplication(), "13800000002");
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        home.findViewById(R.id.seventh_button).performClick();
        List<Intent> started = new ArrayList<>();
        // Each poll empties the home's started-activity queue and keeps only intents for
        // MainActivity, ignoring anything else the home screen launches.
        waitUntil(() -> {
            for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                    started.add(next);
                }
            }
            return !started.isEmpty();
        });
        // Built from the captured intent, so the contacts screen receives whatever extras the home
        // screen put on it.
        MainActivity contacts = Robolectric.buildActivity(MainActivity.class, started.get(0)).setup().get();
        RecyclerView rows = contacts.findViewById(R.id.recyclerView);
        // The first visible text of each row is its community name, in the order the backend
        // returned them.
        assertEquals(Arrays.asList("阳光花园", "翠湖苑"), Arrays.asList(texts(rows.getChildAt(0)).get(0), texts(rows.getChildAt(1)).get(0)));

        rows.getChildAt(1).findViewById(R.id.repairName).performClick();
        Intent dial = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-22345678", dial.getDataString());
        // Dialing also finishes the contacts screen, so a tap both starts the call and closes the
        // list.
        assertTrue(contacts.isFinishing());
    }
}
