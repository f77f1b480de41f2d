package com.tordenix.opendoor.mylibrary.ui;

import android.view.View;

/**
 * Reports a tap on one picture of the grid, by its index, to the grid's listener if one is set.
 */
class NineGridImageClickListener implements View.OnClickListener {
    final NineGridlayout layout;
    final int position;

    NineGridImageClickListener(NineGridlayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (layout.onItemImageClick != null) {
            layout.onItemImageClick.onImageClick(position);
        }
    }
}
