/*
 * Tests NoticeListActivity against the backend server: the list loads three notices for the stored
 * user, a pull-down gesture on refresh_layout shows its header and reloads the data, and tapping a
 * row starts NoticeActivity, whose WebView loads a page built from Apis.HTML_URL and the notice
 * id. setUp clears the AppState singleton and stores user 13800000001 before each test, so the
 * list is requested for that user.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.texts;
import static com.tordenix.opendoor.activity.HouseTesting.view;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.Start;
import com.tordenix.opendoor.api.Apis;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Notices: the list of the user's community (pull to refresh) and a row's detail page (the marquee's tap: HomeMainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {

    @Before
    public void setUp() {
        HouseTesting.backend();
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        Start.storeUser(RuntimeEnvironment.getApplication(), "13800000001");
    }

    /** Drags the view's content down by 300 px, as a finger pulling it to refresh. */
    private static void pullDown(View view) {
        // Down at y=100, six moves every 50 px from 150 to 400, then up at 400: a 300 px drag, all
        // with one time stamp.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 400; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void listRefreshesAndARowOpensItsNotice() throws Exception {
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) view(list, "recycler_view");
        waitUntil(() -> rows.getChildCount() == 3);
        assertEquals(Arrays.asList("关于小区门禁升级的通知", "社区中秋联欢会", "阳光花园停水通知"),
                Arrays.asList(texts(rows.getChildAt(0)).get(0), texts(rows.getChildAt(1)).get(0), texts(rows.getChildAt(2)).get(0)));

        // Keeps the first data list so the wait below can spot the reload by reference, since the
        // reload again yields three rows.
        List<?> loaded = ((NoticeAdapter) rows.getAdapter()).getData();
        View header = ((ViewGroup) view(list, "refresh_layout")).getChildAt(0);
        pullDown(view(list, "refresh_layout"));
        // The header is visible right after the gesture, before the reload has finished.
        assertEquals(View.VISIBLE, header.getVisibility());
        waitUntil(() -> ((NoticeAdapter) rows.getAdapter()).getData() != loaded && header.getVisibility() != View.VISIBLE);
        assertEquals(3, rows.getChildCount());

        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // Row 1 carries notice id 3 in the type extra, and NoticeActivity turns it into HTML_URL
        // plus 3.html.
        assertEquals(3, detail.getIntExtra("type", 0));
        NoticeActivity page = Robolectric.buildActivity(NoticeActivity.class, detail).setup().get();
        assertEquals(Apis.HTML_URL + "3.html", shadowOf((WebView) view(page, "web_view")).getLastLoadedUrl());
    }
}
