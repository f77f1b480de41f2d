/*
 * Lays a year picker and a month picker side by side at equal width, both starting at the current
 * date. Callers read and set the month in Calendar's 0-11 form, while the picker shows 1-12, so
 * getMonth and setDate convert in both directions.
 */
package com.chinaums.pppay.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/** A year and month picker for a card's expiry date; the month is zero-based like Calendar's. */
public class CustomDatePicker extends LinearLayout {

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;

    public CustomDatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(now.get(Calendar.YEAR));
        // The year choices span 21 years, from the current year through twenty years ahead.
        yearPicker.setMaxValue(now.get(Calendar.YEAR) + 20);
        yearPicker.setValue(now.get(Calendar.YEAR));
        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is 0-11, so adding 1 shows March (2) as 3.
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);
        // A width of 0 with weight 1 splits the row evenly between the two pickers.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(yearPicker, params);
        addView(monthPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonth() {
        // A shown value of 3 comes back as 2, matching Calendar.MONTH for March.
        return monthPicker.getValue() - 1;
    }

    public void setDate(int year, int month) {
        yearPicker.setValue(year);
        // month is expected in 0-11, as getMonth returns it.
        monthPicker.setValue(month + 1);
    }
}
