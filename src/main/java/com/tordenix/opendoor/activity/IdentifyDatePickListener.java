/*
 * Applies a picked date to the identify model, writing it both as a year-month-day-hour-minute
 * string into the key code and as seconds into the expire time, then closes the picker.
 */
package com.tordenix.opendoor.activity;

import com.tordenix.opendoor.mylibrary.utils.TimeUtils;

import java.util.Date;

class IdentifyDatePickListener implements com.codbking.widget.i {
    private final IdentifyActivity activity;

    IdentifyDatePickListener(IdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date) {
        activity.model.setKeyCode(TimeUtils.longToDataYMDHM(date.getTime()));
        // Date.getTime() is in milliseconds; dividing by 1000 truncates to whole seconds.
        activity.model.setExpireTime(date.getTime() / 1000);
        activity.datePicker.dismiss();
    }
}
