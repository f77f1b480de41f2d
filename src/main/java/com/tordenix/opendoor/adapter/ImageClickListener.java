/*
 * Forwards a thumbnail click to the adapter's callback, using the row position read at click time
 * rather than the one from binding.
 */
package com.tordenix.opendoor.adapter;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final ImageAdapter adapter;
    final ImageViewHolder holder;

    ImageClickListener(ImageAdapter adapter, ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int i = holder.getAdapterPosition();
        adapter.listener.onItemClick(i, view);
    }
}
