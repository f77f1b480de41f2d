/*
 * Opens the fee page, MoneyActivity, with two saved houses and checks that its spinners reprice
 * the fee. Changing the period spinner reprices the current house, and changing the house spinner
 * switches the hint to the other house while keeping the period. The chosen house is also saved.
 * Repricing arrives asynchronously, so each change is followed by polling the hint text.
 */
package com.tordenix.opendoor.fragment;

import static com.tordenix.opendoor.activity.FeeTesting.text;
import static com.tordenix.opendoor.activity.HouseTesting.view;
import static com.tordenix.opendoor.activity.HouseTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.tordenix.opendoor.activity.FeeTesting;
import com.tordenix.opendoor.activity.MoneyActivity;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainDFragment's spinners: the period and the house chosen reprice the fee. */
@RunWith(RobolectricTestRunner.class)
public class MainDFragmentTest {

    @Test
    public void periodAndHouseSpinnersRepriceTheFee() throws Exception {
        FeeTesting.servers();
        FeeTesting.saveHouse(1101, "101", "1735660800");
        // Two houses are saved so the house spinner has a second entry at index 1.
        FeeTesting.saveHouse(1102, "102", "1767196800");
        MoneyActivity page = FeeTesting.openFeePage();

        ((Spinner) view(page, "periodSpinner")).setSelection(4);
        waitUntil(() -> text(page, "hintText").startsWith("阳光花园1栋1单元101")
                && text(page, "hintText").contains("缴12个月"));

        ((Spinner) view(page, "typeSpinner")).setSelection(1);
        waitUntil(() -> text(page, "hintText").startsWith("阳光花园1栋1单元102"));
        assertTrue(text(page, "hintText").contains("缴12个月"));
        // Switching houses also stores the chosen house id, 1102, in shared preferences.
        assertEquals(1102, SharedPreferencesUtil.searchHouseid(page));
    }
}
