/*
 * On each spinner change, copies the cid of the chosen entry in users into the visitor screen's
 * durationMinutes.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 *小区选择
 */

class CommunitySelectedListener implements AdapterView.OnItemSelectedListener {
    final VisitorActivity activity;

    CommunitySelectedListener(VisitorActivity visitorActivity) {
        this.activity = visitorActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes users directly, so the spinner items must be in the same order as
        // users.
        activity.durationMinutes = activity.users.get(position).getCid();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

        if (activity.users != null)
            activity.durationMinutes = activity.users.get(0).getCid();
    }
}
