/*
 * Fills in ZuNextActivity's next-step form for a rental house and checks what setHouseNext stored
 * on the backend. Each test logs in first, opens the screen with the house id in the "type" extra,
 * and then drives pickers, flexbox tags and the text field. It submits with secondContainer and
 * reads the stored house back through house(backend, id). The screen finishes and toasts 发布成功 on
 * success, while for an unknown id it toasts 房源不存在 and stays open. The fixed screen size qualifier
 * gives the flexbox tags a predictable layout.
 */
package com.tordenix.opendoor.activity;

import static com.tordenix.opendoor.activity.HouseTesting.backend;
import static com.tordenix.opendoor.activity.HouseTesting.house;
import static com.tordenix.opendoor.activity.HouseTesting.login;
import static com.tordenix.opendoor.activity.HouseTesting.pick;
import static com.tordenix.opendoor.activity.HouseTesting.texts;
import static com.tordenix.opendoor.activity.HouseTesting.toast;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** The rental's next step: viewing time, tenants, start date, decoration, facilities and requirements sent with setHouseNext. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZuNextActivityTest {

    private BackendServer backend;

    @Before
    public void logIn() throws Exception {
        // A fresh backend and a logged-in account are needed before open(), because sending is
        // only possible for a logged-in account.
        backend = backend();
        login("13800000001");
    }

    @Test
    public void sendsTheNextStepOfAHouse() throws Exception {
        ZuNextActivity next = open(1);
        // Each container opens a picker, and pick chooses the option at the given index; index 1
        // gives 仅周末 and index 2 gives 3人, as asserted below.
        next.dataBind.firstContainer.performClick();
        pick(1);
        next.dataBind.thirdContainer.performClick();
        pick(2);
        tag(next.dataBind.fourthFlexbox, "精装修");
        tag(next.dataBind.thirdFlexbox, "空调");
        tag(next.dataBind.thirdFlexbox, "洗衣机");
        tag(next.dataBind.secondFlexbox, "首次出租");
        tag(next.dataBind.firstFlexbox, "禁烟");
        next.dataBind.editText.setText("低楼层，出行方便。");

        // secondContainer is the send action; the request runs off the main thread, so the test
        // polls until the screen finishes.
        next.dataBind.secondContainer.performClick();
        waitUntil(next::isFinishing);
        assertEquals("发布成功", toast());

        JsonObject data = house(backend, 1).getAsJsonObject("data");
        assertEquals("仅周末", data.get("kfsj").getAsString());
        assertEquals("3人", data.get("yzrs").getAsString());
        assertEquals("精装修", data.get("zxqk").getAsString());
        // Compared as sets, because the order of the comma-joined facilities is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("空调", "洗衣机")),
                new HashSet<>(Arrays.asList(data.get("fwpz").getAsString().split(","))));
        // Single-tag groups are still sent with a trailing comma, as in 首次出租, and 禁烟,.
        assertEquals("首次出租,", data.get("fwld").getAsString());
        assertEquals("禁烟,", data.get("ccyq").getAsString());
        // The free text is stored at the top level of the house as xxjs, not inside data.
        assertEquals("低楼层，出行方便。", house(backend, 1).get("xxjs").getAsString());
    }

    @Test
    public void onlyTheLastDecorationCountsAndAChosenDateIsSent() throws Exception {
        ZuNextActivity next = open(1);
        tag(next.dataBind.fourthFlexbox, "毛坯");
        tag(next.dataBind.fourthFlexbox, "豪华装修");
        // Decoration is single choice: picking 豪华装修 deselects the first tag, and only the last
        // choice is sent.
        assertFalse(next.dataBind.fourthFlexbox.getChildAt(0).isSelected());
        next.dataBind.thirdTextView.performClick();
        // The three wheel indexes pick the start date that is asserted below as 2025年03月10日.
        pick(125, 2, 9);

        next.dataBind.secondContainer.performClick();
        waitUntil(next::isFinishing);
        JsonObject data = house(backend, 1).getAsJsonObject("data");
        assertEquals("豪华装修", data.get("zxqk").getAsString());
        assertEquals("2025年03月10日", data.get("rzsj").getAsString());
    }

    @Test
    public void anUnknownHouseIsRefused() throws Exception {
        // House id 99 has no house on the backend, so sending is refused.
        ZuNextActivity next = open(99);
        next.dataBind.secondContainer.performClick();
        waitUntil(() -> toast() != null);
        assertEquals("房源不存在", toast());
        assertFalse(next.isFinishing());
    }

    private static ZuNextActivity open(int houseId) {
        // The component is set by package and class name, and the house id goes in the "type"
        // extra.
        Intent intent = new Intent().setClassName("com.tordenix.opendoor", ZuNextActivity.class.getName())
                .putExtra("type", houseId);
        return Robolectric.buildActivity(ZuNextActivity.class, intent).setup().get();
    }

    /**
     * Clicks the first child of the flexbox whose texts contain the label, and throws
     * AssertionError when no child has it, so a misspelled label fails loudly.
     */
    private static void tag(FlexboxLayout tags, String text) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i);
            if (texts(tag).contains(text)) {
                tag.performClick();
                return;
            }
        }
        throw new AssertionError("no tag " + text);
    }
}
