package com.tordenix.opendoor.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

/**
 * Watches the login phone field: once a full 11-digit number is typed, the soft keyboard is put
 * away so the code button and field can be reached.
 */
class PhoneTextWatcher implements TextWatcher {
    final LoginActivity activity;

    PhoneTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit that leaves a full number in the field hides the keyboard.
        if (s.length() == 11 && s.toString().startsWith("1")) {
            CommonUtils.hideSofe(activity);
        }
    }
}
