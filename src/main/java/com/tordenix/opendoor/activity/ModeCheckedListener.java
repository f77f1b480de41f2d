/*
 * Switches the visitor form between two limit modes: checked shows leftContainer and sets
 * accessLimit to 2, while unchecked shows rightContainer and sets it to 1.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.tordenix.opendoor.databinding.ActivityVisitorBinding;

/**
 * 时长和按次
 */

class ModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final VisitorActivity activity;

    ModeCheckedListener(VisitorActivity visitorActivity) {
        this.activity = visitorActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((ActivityVisitorBinding) activity.dataBind).leftContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        ((ActivityVisitorBinding) activity.dataBind).rightContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        // Only 1 and 2 are ever written here, always matching whichever container is visible.
        activity.accessLimit = isChecked ? 2 : 1;
    }
}
