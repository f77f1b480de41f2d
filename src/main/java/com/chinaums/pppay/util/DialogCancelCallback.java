package com.chinaums.pppay.util;

/** Called when a loading dialog is cancelled by the user. */
public interface DialogCancelCallback {
    void onCancel();
}
