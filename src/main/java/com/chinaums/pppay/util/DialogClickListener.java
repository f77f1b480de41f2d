package com.chinaums.pppay.util;

/** The action of one button of a two-button dialog. */
public interface DialogClickListener {
    void onClick();
}
