/*
 * A Robolectric test of BottomBar with three tabs added in code and a listener that records every
 * callback as text. It taps one tab twice and then calls setCurrentItem with 1 and 3, and compares
 * the recorded calls and each tab's selected state. The order of events matters: a change of tab
 * reports the new selection before the unselection of the old one.
 */
package com.tordenix.opendoor.mylibrary.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tordenix.opendoor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Taps on the bottom tabs: what is selected and what the listener hears. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

    @Test
    public void tapsSelectUnselectAndReselectTabs() {
        Context context = RuntimeEnvironment.getApplication();
        BottomBar bar = new BottomBar(context);
        BottomBarTab[] tabs = new BottomBarTab[3];
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = new BottomBarTab(context, R.drawable.homepage, "tab" + i);
            bar.addItem(tabs[i]);
        }
        List<String> heard = new ArrayList<>();
        bar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                heard.add("selected " + position + " from " + prePosition);
            }

            @Override
            public void onTabUnselected(int position) {
                heard.add("unselected " + position);
            }

            @Override
            public void onTabReselected(int position) {
                heard.add("reselected " + position);
            }
        });
        // The first tab added is selected from the start, before any tap.
        assertTrue(tabs[0].isSelected());
        assertFalse(tabs[2].isSelected());

        // First tap: "selected 2 from 0" then "unselected 0". Second tap on the same tab gives
        // only "reselected 2".
        tabs[2].performClick();
        tabs[2].performClick();
        bar.setCurrentItem(1);
        // There is no tab at 3 with only positions 0 to 2, and no event is recorded: the list ends
        // after the change to 1, and tab 1 stays selected.
        bar.setCurrentItem(3);

        assertEquals("[selected 2 from 0, unselected 0, reselected 2, selected 1 from 2, unselected 2]",
                heard.toString());
        assertFalse(tabs[0].isSelected());
        assertTrue(tabs[1].isSelected());
        assertFalse(tabs[2].isSelected());
    }
}
