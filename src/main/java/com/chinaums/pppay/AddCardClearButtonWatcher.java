/*
 * Shows or hides the add-card screen's clear button, and enables or disables its confirm button,
 * based on the text of the field this watcher is attached to. It only acts while the activity's
 * primaryInput holds non-blank text; with primaryInput blank, a change leaves both buttons as they
 * were.
 */
package com.chinaums.pppay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class AddCardClearButtonWatcher implements TextWatcher {
    final AddCardActivity activity;

    AddCardClearButtonWatcher(AddCardActivity addCarActivity) {
        activity = addCarActivity;
    }

    public final void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(activity.primaryInput.getText().toString().trim())) {
            // Both texts are trimmed, so a value of only spaces counts as empty.
            if (editable.toString().trim().length() != 0) {
                // 0 is View.VISIBLE and 8 below is View.GONE.
                activity.clearButton.setVisibility(0);
                activity.confirmButton.setClickable(true);
                activity.confirmButton.setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
            } else {
                activity.clearButton.setVisibility(8);
                activity.confirmButton.setClickable(false);
                activity.confirmButton.setBackgroundColor(activity.getResources().getColor(R.color.bg_gray_dfd9d9));
            }
        }
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) { }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) { }
}
