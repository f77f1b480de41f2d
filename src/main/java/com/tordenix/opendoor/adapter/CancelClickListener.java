/*
 * Negative-button handler of the delete-image dialog. It does nothing, because the dialog closes
 * itself after a button press.
 */
package com.tordenix.opendoor.adapter;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ImageDeleteClickListener parent;

    CancelClickListener(ImageDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ;
    }
}
