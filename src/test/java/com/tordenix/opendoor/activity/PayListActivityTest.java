/*
 * Opens PayListActivity with no backend setup and checks that the text 暂无缴费记录 appears among the
 * texts of its window's decor view.
 */
package com.tordenix.opendoor.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay list screen. */
@RunWith(RobolectricTestRunner.class)
public class PayListActivityTest {

    @Test
    public void showsThePayList() {
        PayListActivity list = Robolectric.buildActivity(PayListActivity.class).setup().get();
        assertTrue(HouseTesting.texts(list.getWindow().getDecorView()).contains("暂无缴费记录"));
    }
}
