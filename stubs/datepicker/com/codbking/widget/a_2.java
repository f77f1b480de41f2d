// Stand-in for the DatePicker library's date pick dialog (shrunk name a_2): wheels for each date field, OK reports the date.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class a_2 extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private String title;
    private String format = "yyyy-MM-dd HH:mm";
    private int yearLimit = 5;
    private Date startDate = new Date();
    private DateType type = DateType.TYPE_ALL;
    private i listener;

    private NumberPicker[] wheels;
    private int firstYear;
    private TextView message;

    public a_2(Context context) {
        super(context);
    }

    public void a(String title) {
        this.title = title;
    }

    /** Pattern of the line that shows the current choice. */
    public void b(String format) {
        this.format = format;
    }

    /** Years offered on each side of the start date's year. */
    public void a(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void a(Date startDate) {
        this.startDate = startDate;
    }

    public void a(DateType type) {
        this.type = type;
    }

    public void a(i listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (title != null) {
            setTitle(title);
        }
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        firstYear = start.get(Calendar.YEAR) - yearLimit;
        int count = type == DateType.TYPE_ALL ? 6 : 5;
        wheels = new NumberPicker[count];

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        root.addView(message);

        LinearLayout row = new LinearLayout(getContext());
        for (int f = 0; f < count; f++) {
            int min = f == 0 ? firstYear : (f == 2 ? 1 : 0);
            int max = f == 0 ? firstYear + 2 * yearLimit
                    : (f == 2 ? 31 : start.getActualMaximum(FIELDS[f]));
            if (f == 1) {
                min = 1;
                max = 12;
            }
            String[] values = new String[max - min + 1];
            for (int n = min; n <= max; n++) {
                values[n - min] = n + UNITS[f];
            }
            NumberPicker wheel = new NumberPicker(getContext());
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(0);
            wheel.setMaxValue(values.length - 1);
            wheel.setDisplayedValues(values);
            wheel.setValue(start.get(FIELDS[f]) - (f == 0 ? firstYear : (f == 2 ? 1 : 0)));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> refresh());
            wheels[f] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);

        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button sure = new Button(getContext());
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            if (listener != null) {
                listener.a(chosen());
            }
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        refresh();
    }

    /** Keeps the day wheel within the chosen month and shows the choice in the message line. */
    private void refresh() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(firstYear + wheels[0].getValue(), wheels[1].getValue(), 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
        message.setText(new SimpleDateFormat(format).format(chosen()));
    }

    private Date chosen() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(firstYear + wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue() + 1);
        for (int f = 3; f < wheels.length; f++) {
            c.set(FIELDS[f], wheels[f].getValue());
        }
        return c.getTime();
    }
}
