/*
 * Watches the publish text field and, after each edit, shows a short toast near the top of the
 * screen once the text is 200 characters or longer. It only warns and never shortens the text.
 */
package com.tordenix.opendoor.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Toast;

class PublishTextLengthWatcher implements TextWatcher {
    private final PublishActivity activity;

    PublishTextLengthWatcher(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check is >= 200, so text of exactly 200 characters already triggers the toast, and
        // every later edit at or above that length shows it again.
        if (s.toString().length() >= 200) {
            Toast toast = Toast.makeText(activity, "字符不能超过200字", Toast.LENGTH_SHORT);
            // Places the toast at the top, 235 pixels down.
            toast.setGravity(Gravity.TOP, 0, 235);
            toast.show();
        }
    }
}
