package com.tordenix.opendoor.adapter;

/**
 * Tap on the "add" cell of a media grid: the screen opens its picker.
 */
public interface MediaListener {
    void onAddMedia();
}
