/*
 * After every edit of the description, it counts the characters and warns with a toast once the
 * text reaches 200 or more.
 */
package com.tordenix.opendoor.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class DescriptionLengthWatcher implements TextWatcher {
    final PublishSaleActivity activity;

    DescriptionLengthWatcher(PublishSaleActivity publishSaleActivity) {
        this.activity = publishSaleActivity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void afterTextChanged(Editable s) {
        // The length counts chars, so the 200th typed character triggers the toast. The text is
        // not trimmed, so the toast reappears on each further edit while the text stays at or
        // above 200.
        int i = s.toString().length();
        if (i >= 200) {
            Toast toast = Toast.makeText(this.activity, "字符不能超过200字", 0);
            // 0 above is Toast.LENGTH_SHORT and 48 here is Gravity.TOP, so the toast appears near
            // the top, 235 px down.
            toast.setGravity(48, 0, 235);
            toast.show();
        }
    }
}
