package com.chinaums.pppay.util;

/** A dialog button's action, run when the button is pressed. */
public interface ActionCallback {
    void onComplete();
}
