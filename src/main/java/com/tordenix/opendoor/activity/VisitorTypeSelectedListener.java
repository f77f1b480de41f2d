/*
 * Maps the visitor-method spinner position to accessMode: position 0 gives 1, position 1 gives 3
 * and position 2 gives 5.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 *访客方式
 */

class VisitorTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final VisitorActivity activity;

    VisitorTypeSelectedListener(VisitorActivity visitorActivity) {
        this.activity = visitorActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions beyond 2 match no case, so accessMode keeps its previous value.
        switch (position) {
            case 0 : {
                activity.accessMode = 1;
            }
            break;

            case 1: {
                activity.accessMode = 3;
            }
            break;

            case 2: {
                activity.accessMode = 5;
            }
            break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With no selection, the mode resets to 1, the same value as position 0.
        activity.accessMode = 1;
    }
}
