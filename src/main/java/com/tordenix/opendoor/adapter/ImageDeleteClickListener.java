/*
 * Opens a confirm dialog when a thumbnail's delete button is pressed: confirming runs
 * ConfirmDeleteListener and cancelling runs CancelClickListener. The dialog is built on the
 * adapter's context, so that context must be able to show a dialog, such as an Activity.
 */
package com.tordenix.opendoor.adapter;

import android.app.AlertDialog;
import android.view.View;

class ImageDeleteClickListener implements View.OnClickListener {
    final ImageAdapter adapter;
    final ImageViewHolder holder;

    ImageDeleteClickListener(ImageAdapter adapter, ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(adapter.context).setTitle("删除该图片？")
                .setMessage("删除之后无法找回，请确认")
                .setPositiveButton("确定", new ConfirmDeleteListener(this))
                .setNegativeButton("取消", new CancelClickListener(this))
                .create().show();
    }
}
