package com.tordenix.opendoor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.tordenix.opendoor.R;

/**
 * One cell of ImageAdapter2 (item_media_grid): the picture and its delete button, the same ids
 * the thumbnail cells of ImageAdapter use.
 */
class MediaViewHolder extends RecyclerView.ViewHolder {
    final ImageView image;
    final View deleteButton;

    MediaViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.item_img);
        deleteButton = itemView.findViewById(R.id.delete_button);
    }
}
