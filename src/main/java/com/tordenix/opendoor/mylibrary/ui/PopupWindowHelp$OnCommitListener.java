package com.tordenix.opendoor.mylibrary.ui;

/**
 * Receives a chosen list string with its index, or "low-high" with -1.
 */
public interface PopupWindowHelp$OnCommitListener{
    void CommitListener(String result,int position);
}
