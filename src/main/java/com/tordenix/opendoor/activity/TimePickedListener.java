/*
 * Takes the date from the ZuNext time picker, passes it through TimeUtil to a timestamp and back
 * into a string, stores that as selectedDate and shows it in secondTextView.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

import com.bigkoo.pickerview.d.g;
import com.tordenix.opendoor.databinding.ActivityZuNextBinding;
import com.tordenix.opendoor.mylibrary.utils.TimeUtil;

import java.util.Date;

/**
 * 时间选择
 */

class TimePickedListener implements g {
    final ZuNextActivity activity;

    TimePickedListener(ZuNextActivity zuNextActivity) {
        this.activity = zuNextActivity;
    }

    @Override
    public void a(Date date, View v) {
        activity.selectedDate = TimeUtil.timestampToDate(TimeUtil.dateToTime(date));
        ((ActivityZuNextBinding) activity.dataBind).secondTextView.setText(activity.selectedDate);
    }
}
