/*
 * Handles a choice from the publish screen's option picker: only the first index is used, looked
 * up in the parent listener's options list, and shown in a short toast.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.Toast;

class PublishPickerOptionListener implements com.bigkoo.pickerview.d.e {
    private final PublishPickerClickListener parent;

    PublishPickerOptionListener(PublishPickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(int options1, int option2, int options3, View v) {
        // The cast assumes options holds Strings, and options1 must be a valid index.
        String tx = (String) parent.options.get(options1);
        Toast.makeText(parent.activity, "点击了" + tx, Toast.LENGTH_SHORT).show();
    }
}
