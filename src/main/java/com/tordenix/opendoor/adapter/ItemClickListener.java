package com.tordenix.opendoor.adapter;

import android.view.View;

/**
 * Tap on one item of an adapter's list.
 */
public interface ItemClickListener {
    /**
     * position is the tapped item's index in the adapter's list; v is the item's view.
     */
    void onItemClick(int position, View v);
}
