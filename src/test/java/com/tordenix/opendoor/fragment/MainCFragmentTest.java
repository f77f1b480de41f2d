/*
 * Checks the personal tab, MainCFragment, inside HomeMainActivity for an owner and a visitor.
 * personalTab selects the tab as the home grid's sixth button does, drains the intents the home
 * screen started by itself, and answers the visible fragment's view. tap clicks a row and answers
 * the intent it started, or null when the row started nothing. The owner reaches every listed
 * screen, while the visitor reaches only suggestions and the about page. Logout asks first:
 * cancelling keeps the stored account, and confirming clears the account, user name, door and push
 * alias and starts LoginActivity in a new cleared task.
 */
package com.tordenix.opendoor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.AddressListActivity;
import com.tordenix.opendoor.activity.LoginActivity;
import com.tordenix.opendoor.activity.MyHouseActivity;
import com.tordenix.opendoor.activity.MyMessageListActivity;
import com.tordenix.opendoor.activity.SuggestionActivity;
import com.tordenix.opendoor.activity.VisitorActivity;
import com.tordenix.opendoor.activity.WebActivity;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The personal tab: who is logged in, the rows that open the user's screens, and logout. */
@RunWith(RobolectricTestRunner.class)
public class MainCFragmentTest {

    @BeforeClass
    public static void startPatchServer() throws Exception {
        Session.startPatchServer();
    }

    @AfterClass
    public static void stopPatchServer() {
        Session.stopPatchServer();
    }

    @Before
    public void setUp() {
        Session.backend();
    }

    @Test
    public void ownerSeesHimselfAndEachRowOpensItsScreen() throws Exception {
        // Logs in and opens the home screen as this owner account.
        HomeMainActivity home = Session.home("13800000001");
        View tab = personalTab(home);
        assertEquals("个人中心", text(tab, R.id.textView_title));
        // what login stored: role and name, and the community
        assertEquals("1.0:张三", text(tab, R.id.my_phone));
        assertEquals("阳光花园", text(tab, R.id.door_name));

        // Each row is tapped in turn; each tap is read at once, so one row's intent cannot be
        // mistaken for the next row's.
        assertEquals(MyHouseActivity.class.getName(), tap(home, tab, R.id.rl_my_home).getComponent().getClassName());
        assertEquals(MyMessageListActivity.class.getName(), tap(home, tab, R.id.rl_my_message).getComponent().getClassName());
        assertEquals(AddressListActivity.class.getName(), tap(home, tab, R.id.rl_address_list).getComponent().getClassName());
        assertEquals(VisitorActivity.class.getName(), tap(home, tab, R.id.rl_visit_manager).getComponent().getClassName());
        assertEquals(SuggestionActivity.class.getName(), tap(home, tab, R.id.rl_suggestion).getComponent().getClassName());
        Intent about = tap(home, tab, R.id.rl_tkjd);
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        // The about row passes type 1001, the value WebActivity uses for the about page.
        assertEquals(1001, about.getIntExtra("type", 0));
        // The app-update row starts no activity.
        assertNull(tap(home, tab, R.id.rl_app_update));
    }

    @Test
    public void visitorReachesOnlySuggestionsAndTheAboutPage() throws Exception {
        HomeMainActivity home = Session.home("13900000009");
        View tab = personalTab(home);
        // A visitor is shown the generic 先生/女士 in place of a role and name.
        assertEquals("先生/女士", text(tab, R.id.my_phone));
        // Rows that need a house account start nothing for a visitor, so tap answers null.
        assertNull(tap(home, tab, R.id.rl_my_home));
        assertNull(tap(home, tab, R.id.rl_my_message));
        assertNull(tap(home, tab, R.id.rl_address_list));
        assertNull(tap(home, tab, R.id.rl_visit_manager));
        assertEquals(SuggestionActivity.class.getName(), tap(home, tab, R.id.rl_suggestion).getComponent().getClassName());
        assertEquals(WebActivity.class.getName(), tap(home, tab, R.id.rl_tkjd).getComponent().getClassName());
    }

    @Test
    public void logoutAsksFirstThenForgetsTheUserAndOpensLogin() throws Exception {
        HomeMainActivity home = Session.home("13800000001");
        View tab = personalTab(home);

        // The first logout answer uses the positive button, which is labelled 取消, so it cancels
        // and the account stays stored.
        tab.findViewById(R.id.logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("13800000001", SharedPreferencesUtil.queryAccount(home));

        tab.findViewById(R.id.logout).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second answer uses the negative button, labelled 确定, which confirms the logout.
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags must be set and no others, so login starts a new task with nothing behind it
        // to go back to.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertNull(SharedPreferencesUtil.queryAccount(home));
        assertNull(SharedPreferencesUtil.searchUserName(home));
        assertNull(SharedPreferencesUtil.queryUserDoor(home));
        // The push alias is checked in the jpush_standin preferences file, which logout also
        // clears.
        assertNull(home.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", null));
    }

    /** Goes to the personal tab the way the home grid does, and answers its view. */
    private static View personalTab(HomeMainActivity home) {
        // Looper idle lets the tab switch finish before the fragments are searched.
        home.findViewById(R.id.sixth_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drained so that the intents from later taps are the first ones read.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen itself started (e.g. the request to turn Bluetooth on)
        }
        // The tab must be shown, not hidden, and have a view; otherwise the test fails.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainCFragment) {
                assertFalse(fragment.isHidden());
                assertNotNull(fragment.getView());
                return fragment.getView();
            }
        }
        throw new AssertionError("no personal tab");
    }

    /** Taps a row; answers the screen it started, or null. */
    private static Intent tap(HomeMainActivity home, View tab, int row) {
        tab.findViewById(row).performClick();
        // Idling runs the click's posted work before the started intent is read; null means the
        // row started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
