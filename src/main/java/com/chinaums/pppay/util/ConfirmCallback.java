package com.chinaums.pppay.util;

/** The action of a dialog's confirm button. */
public interface ConfirmCallback {
    void onConfirm();
}
