/*
 * Click handler that passes the identify activity to CommonUtils.hideSofe on every click; the
 * clicked view is ignored.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

class IdentifyHideKeyboardListener implements View.OnClickListener {

    private final IdentifyActivity activity;

    IdentifyHideKeyboardListener(IdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.hideSofe(activity);
    }
}
