/*
 * Opens BaoxiuActivity and checks MainBFragment's community switching for logged-in users. A user
 * with two communities starts at step 2, and tapping the content layout shows a dialog with a
 * RecyclerView of both. Picking the second row closes the dialog and updates the status text and
 * the model. A user with one community is at step 1, and the same tap shows no AlertDialog. status
 * executes pending data bindings before reading, and find searches a view tree by type.
 */
package com.tordenix.opendoor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordenix.opendoor.activity.BaoxiuActivity;
import com.tordenix.opendoor.databinding.FragmentMainBLayoutBinding;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Switching between the user's communities on the repair page (MainBFragment's user list). */
@RunWith(RobolectricTestRunner.class)
public class MainBFragmentTest {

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
    public void userOfTwoCommunitiesPicksTheOtherOneFromTheList() throws Exception {
        // This account has two communities, which the model shows as step 2.
        Session.logIn("13800000002");
        MainBFragment page = open();
        assertEquals(2, page.model.getStep());
        assertEquals("阳光花园2栋1单元102", status(page));

        binding(page).contentLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        // The list fills asynchronously, so the test waits for exactly two rows before reading
        // them.
        Session.waitUntil(() -> list.getChildCount() == 2);
        // Rows read as community, a space and the address, while the status text below joins them
        // without the space.
        assertEquals("翠湖苑 1栋1单元101", ((TextView) find(list.getChildAt(1), TextView.class)).getText().toString());

        // Tapping row 1 chooses the second community; the model then reports progress 3 and index
        // 2.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("翠湖苑1栋1单元101", status(page));
        assertEquals(3, page.model.getProgress());
        assertEquals(2, page.model.getIndex());
    }

    @Test
    public void userOfOneCommunityGetsNoList() throws Exception {
        // This account has one community, so step is 1 and the content layout offers no list.
        Session.logIn("13800000001");
        MainBFragment page = open();
        assertEquals(1, page.model.getStep());
        assertEquals("阳光花园1栋1单元101", status(page));
        binding(page).contentLayout.performClick();
        // Any AlertDialog here would be the community list, so finding none shows that no list was
        // offered.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // only the loading dialog of the repair items
            assertFalse(shown instanceof AlertDialog);
        }
    }

    private static MainBFragment open() {
        // The fragment is read as the first fragment of the activity's manager after the looper
        // runs the posted work.
        BaoxiuActivity activity = Robolectric.buildActivity(BaoxiuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (MainBFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static String status(MainBFragment page) {
        // Data binding applies text updates later, so pending bindings are executed first;
        // otherwise the old status could be read.
        page.dataBind.executePendingBindings();
        return binding(page).statusText.getText().toString();
    }

    private static FragmentMainBLayoutBinding binding(MainBFragment page) {
        return (FragmentMainBLayoutBinding) page.dataBind;
    }

    /**
     * Depth-first search that checks the view itself before its children and answers the first
     * match of the type, or null when the tree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
