/*
 * A Robolectric test of the MainFFragment services tab, driven through Session. The patch server
 * runs once per class and the backend is reset before each test; the test then logs in through the
 * login screen and opens the home screen. It taps the fourth bottom button, throws away the
 * activities the home screen started, finds the tab and waits for five grid cells. It then checks
 * the cell names and what a tap on the first cell and on the fifth cell does.
 */
package com.tordenix.opendoor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.VirusActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The convenience services tab: the services the stand-in lists (bmfw) and what a tap on one opens. */
@RunWith(RobolectricTestRunner.class)
public class MainFFragmentTest {

    @BeforeClass
    public static void startPatchServer() throws Exception {
        // Started once per class, before any activity is built, so the Application's patch query
        // finds a server.
        Session.startPatchServer();
    }

    @AfterClass
    public static void stopPatchServer() {
        Session.stopPatchServer();
    }

    @Before
    public void setUp() {
        // Each test gets the backend back at its seed data and the app pointed at it.
        Session.backend();
    }

    @Test
    public void servicesTabListsTheServicesAndOnlyTheVirusCheckOpensItsPage() throws Exception {
        HomeMainActivity home = Session.home("13800000001");
        home.findViewById(R.id.fourth_button).performClick();
        // Draining the queue of started intents means the later assertNull and
        // getNextStartedActivity see only what the taps start.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen itself started (e.g. the request to turn Bluetooth on)
        }
        MainFFragment tab = fragment(home);
        RecyclerView grid = tab.dataBind.recyclerView;
        // The grid adapter arrives after a background load, so wait for the adapter and for five
        // laid-out children.
        Session.waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() == 5);
        assertFalse(tab.isHidden());
        assertEquals("便民服务", ((TextView) tab.getView().findViewById(R.id.textView_title)).getText().toString());

        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.appName)).getText().toString());
        }
        // bmfw(0) answers the services of every community, in the stand-in's order
        assertEquals("[家政保洁, 快递代收, 社区食堂, 洗衣服务, 病毒查库]", names.toString());

        // The first service has no page of its own: a toast and no started activity. The fifth
        // cell opens VirusActivity.
        grid.getChildAt(0).findViewById(R.id.appIcon).performClick();
        assertEquals("暂未开通此服务！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        grid.getChildAt(4).findViewById(R.id.appIcon).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VirusActivity.class.getName(), next.getComponent().getClassName());
    }

    private static MainFFragment fragment(HomeMainActivity home) {
        // Returns the first MainFFragment in the fragment manager and fails the test if there is
        // none.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFFragment) {
                return (MainFFragment) fragment;
            }
        }
        throw new AssertionError("no services tab");
    }
}
