/*
 * Checks MyMessageListActivity for a stored user: rows come from the backend server newest first,
 * each with its text and send time, and an empty list passed to showMessages swaps in the single
 * empty view. The AppState singleton is cleared by reflection before Start.storeUser, so the user
 * is loaded fresh and not carried over from an earlier test.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.texts;
import static com.tordenix.opendoor.activity.HouseTesting.view;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.Start;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** My messages: the messages for everyone and for the user's phone, newest first, with their send time. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageListActivityTest {

    @Test
    public void showsTheUsersMessagesNewestFirst() throws Exception {
        HouseTesting.backend();
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        Start.storeUser(RuntimeEnvironment.getApplication(), "13800000001");

        MyMessageListActivity page = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) view(page, "recycler_view");
        waitUntil(() -> rows.getChildCount() == 2);
        // The send time of 1700600000 s is multiplied by 1000 for Date and formatted to the minute
        // in the China locale, the form the row shows.
        String sent = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(1700600000L * 1000));
        assertEquals(Arrays.asList("您的物业费即将到期，请及时缴纳", sent), texts(rows.getChildAt(0)));
        assertEquals("欢迎使用社区开门服务", texts(rows.getChildAt(1)).get(0));

        // an empty answer shows the empty view, not the loading one
        page.showMessages(new ArrayList<>());
        waitUntil(() -> rows.getChildCount() == 1);
        // The single child wraps the empty layout, whose one TextView carries the refresh text.
        ViewGroup empty = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        assertEquals(1, empty.getChildCount());
        assertEquals("暂无数据，点击刷新", ((TextView) empty.getChildAt(0)).getText().toString());
    }
}
