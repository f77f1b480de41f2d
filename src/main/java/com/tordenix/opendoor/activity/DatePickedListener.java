/*
 * Receives the date chosen in the visitor screen's date dialog, shows it as yyyy-MM-dd HH:mm in
 * secondTextView and keeps it as endTime.
 */
package com.tordenix.opendoor.activity;

import com.codbking.widget.i;
import com.tordenix.opendoor.databinding.ActivityVisitorBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期选择监听
 */

class DatePickedListener implements i {
    final DatePickerClickListener clickListener;

    DatePickedListener(DatePickerClickListener datePickerClickListener) {
        this.clickListener = datePickerClickListener;
    }

    @Override
    public void a(Date date) {
        ((ActivityVisitorBinding) clickListener.activity.dataBind).secondTextView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
        // endTime is held in whole seconds: a date at 90500 ms stores 90, because integer division
        // drops the remainder.
        clickListener.activity.endTime = date.getTime() / 1000;
    }
}
