/*
 * Logs a phone in through Session, builds AddressListActivity and waits until its RecyclerView
 * holds two rows. It then compares each row's visible texts, in view-tree order, with the expected
 * room, role and lease end. Finally it clicks the toolbar's right button and checks that
 * IdentifyActivity was started for a result with request code 1.
 */
package com.tordenix.opendoor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.fragment.Session;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The address list (the personal tab's "小区列表"): the user's rooms from the stand-in, with role and lease end. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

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
        // Called only to prepare the backend before each test; the returned server is not used
        // here.
        Session.backend();
    }

    @Test
    public void listsTheUsersRoomsWithTheirRolesAndOffersToBindAnother() throws Exception {
        Session.logIn("13800000002");
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        assertEquals("小区列表", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Rows are bound once the backend answers, so the test polls for both rows instead of
        // asserting at once.
        Session.waitUntil(() -> rows.getChildCount() == 2);
        // a tenant shows when the lease ends; an owner has no end
        assertEquals("[阳光花园2栋1单元102, 2栋1单元102, 租客, 2030-01-01]", texts(rows.getChildAt(0)).toString());
        assertEquals("[翠湖苑1栋1单元101, 1栋1单元101, 业主]", texts(rows.getChildAt(1)).toString());

        TextView bind = activity.findViewById(R.id.toolbar_right);
        assertEquals("绑定小区", bind.getText().toString());
        bind.performClick();
        // The for-result variant also returns the request code, which the caller uses to match the
        // answer when IdentifyActivity finishes.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IdentifyActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1, next.requestCode);
    }

    /**
     * Collects texts depth first, parent before children. Only a TextView that is itself VISIBLE
     * is added, but the children of a hidden group are still visited, since the visibility check
     * does not stop the recursion.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
