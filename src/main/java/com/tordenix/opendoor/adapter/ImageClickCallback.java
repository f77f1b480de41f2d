/*
 * Receives the clicked thumbnail's position and the clicked view.
 */
package com.tordenix.opendoor.adapter;

import android.view.View;

public interface ImageClickCallback {
    void onItemClick(int idx, View v);
}
