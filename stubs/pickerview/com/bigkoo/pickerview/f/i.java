// Stand-in for Android-PickerView's time picker view (shrunk name f.i): year/month/day wheels, OK reports the date.
package com.bigkoo.pickerview.f;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.d.g;

import java.util.Calendar;

public class i extends a {
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    private final g listener;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public i(Context context, g listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected View buildContent() {
        Calendar now = Calendar.getInstance();
        year = wheel(numbers(FIRST_YEAR, LAST_YEAR, "年"), now.get(Calendar.YEAR) - FIRST_YEAR);
        month = wheel(numbers(1, 12, "月"), now.get(Calendar.MONTH));
        day = wheel(numbers(1, 31, "日"), now.get(Calendar.DAY_OF_MONTH) - 1);
        NumberPicker.OnValueChangeListener fitDays = (picker, oldVal, newVal) -> fitDays();
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        fitDays();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker picker : new NumberPicker[]{year, month, day}) {
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    /** Limits the day wheel to the length of the chosen month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(FIRST_YEAR + year.getValue(), month.getValue(), 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    protected void confirm(View content) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(FIRST_YEAR + year.getValue(), month.getValue(), day.getValue() + 1);
        listener.a(c.getTime(), content);
    }

    private static String[] numbers(int from, int to, String unit) {
        String[] values = new String[to - from + 1];
        for (int n = from; n <= to; n++) {
            values[n - from] = n + unit;
        }
        return values;
    }
}
