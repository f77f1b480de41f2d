package com.chinaums.pppay.util;

/** A step to run once something has finished (a dialog closed, a countdown ended). */
public interface SimpleCallback {
    void onCallback();
}
