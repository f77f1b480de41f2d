package com.tordenix.opendoor.mylibrary.ui;

import java.util.Map;

/**
 * Receives the commit choices, keyed by grid name.
 */
public interface PopupWindowHelpMore$OnCommitListener{
    void CommitListener(Map<String,Object> map);
}
