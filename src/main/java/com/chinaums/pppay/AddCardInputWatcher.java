/*
 * Enables or disables the add-card confirm button based on the text of the field it watches. It
 * acts only while the activity's secondaryInput is non-blank after trimming, and it leaves the
 * clear button alone.
 */
package com.chinaums.pppay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class AddCardInputWatcher implements TextWatcher {

    final AddCardActivity activity;

    AddCardInputWatcher(AddCardActivity addCarActivity) {
        activity = addCarActivity;
    }

    public final void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(activity.secondaryInput.getText().toString().trim())) {
            if (editable.toString().trim().length() != 0) {
                // Clickable plus the red selector marks the button active. The else branch pairs
                // non-clickable with a flat gray color, so the look and the state always change
                // together.
                activity.confirmButton.setClickable(true);
                activity.confirmButton.setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
            } else {
                activity.confirmButton.setClickable(false);
                activity.confirmButton.setBackgroundColor(activity.getResources().getColor(R.color.bg_gray_dfd9d9));
            }
        }
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) { }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) { }

}
