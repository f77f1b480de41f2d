package com.tordenix.opendoor.mylibrary.ui;

/**
 * Callback held by NineGridlayout for image taps, given the image's position index.
 */
public interface NineGridlayout$OnItemImageClick {
    void onImageClick(int position);
}
