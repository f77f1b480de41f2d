/*
 * Runs the deletion when the user confirms the delete-image dialog.
 */
package com.tordenix.opendoor.adapter;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final ImageDeleteClickListener parent;

    ConfirmDeleteListener(ImageDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the position at confirm time, so rows that shifted since binding still map to the
        // right image; -1 means no row is bound, and nothing is deleted.
        int i = parent.holder.getAdapterPosition();
        if (i != -1) {
            parent.adapter.deleteImage(parent.adapter.images.get(i).getId(), i);
        }
    }
}
