package com.tordenix.opendoor.mylibrary.ui;

/**
 * Called after PopupWindowHelpMore has reset the selection of all five grids.
 */
public interface PopupWindowHelpMore$OnClearListener{
    void clearListener();
}
