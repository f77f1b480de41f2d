/*
 * Opens a date dialog from the visitor screen on each tap; every tap builds a new dialog wired to
 * a DatePickedListener, which writes the result back.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

import com.codbking.widget.a_2;

/**
 *日期选择点击监听
 */

class DatePickerClickListener implements View.OnClickListener {
    final VisitorActivity activity;

    DatePickerClickListener(VisitorActivity visitorActivity) {
        this.activity = visitorActivity;
    }

    @Override
    public void onClick(View v) {
        a_2 widget = new a_2(activity);
        widget.a("请选择时间");
        widget.b("yyyy-MM-dd");
        widget.a(new DatePickedListener(this));
        widget.show();
    }
}
