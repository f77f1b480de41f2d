/*
 * Holds the views of one thumbnail row from item_image_layout: the image Glide loads into, the
 * delete button container and a text label. The adapter reads these package-private fields
 * directly when binding.
 */
package com.tordenix.opendoor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    TextView label;
    LinearLayout deleteButton;
    final ImageAdapter adapter;
    public ImageViewHolder(ImageAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        image = (ImageView) v.findViewById(R.id.item_img);
        deleteButton = (LinearLayout) v.findViewById(R.id.delete_button);
        label = (TextView) v.findViewById(R.id.tv_image_label);
    }
}
