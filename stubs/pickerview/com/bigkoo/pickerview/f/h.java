// Stand-in for Android-PickerView's options picker view (shrunk name f.h): one wheel per option list, OK reports the indexes.
package com.bigkoo.pickerview.f;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.d.e;

import java.util.List;

public class h extends a {
    private final e listener;
    private final List<?>[] lists = new List<?>[3];
    private final NumberPicker[] wheels = new NumberPicker[3];

    public h(Context context, e listener) {
        super(context);
        this.listener = listener;
    }

    /** One wheel of options. */
    public void a(List<?> options) {
        b(options, null, null);
    }

    /** Up to three independent wheels; a null or empty list shows no wheel and reports 0. */
    public void b(List<?> options1, List<?> options2, List<?> options3) {
        lists[0] = options1;
        lists[1] = options2;
        lists[2] = options3;
    }

    @Override
    protected View buildContent() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            wheels[i] = null;
            if (lists[i] == null || lists[i].isEmpty()) {
                continue;
            }
            String[] values = new String[lists[i].size()];
            for (int j = 0; j < values.length; j++) {
                values[j] = String.valueOf(lists[i].get(j));
            }
            wheels[i] = wheel(values, 0);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    @Override
    protected void confirm(View content) {
        listener.a(index(0), index(1), index(2), content);
    }

    private int index(int wheel) {
        return wheels[wheel] == null ? 0 : wheels[wheel].getValue();
    }
}
