/*
 * Opens the media picker from the edit screen when media is added, through a builder chain on
 * w.a(activity) that passes the activity's colorRes and its current selectedMedia list.
 */
package com.tordenix.opendoor.activity;

import com.tordenix.opendoor.adapter.MediaListener;
import com.luck.picture.lib.config.a;
import com.luck.picture.lib.w;

/**
 * 打开图片选择器
 */

class PictureOptionsListener implements MediaListener {
    final EditActivity activity;

    PictureOptionsListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onAddMedia() {
        // Every option in this chain matches the one in EditSaleOptionsListener, so a change to
        // one picker's settings does not carry over to the other.
        w.a(activity)
                .a(a.a())
                .a(activity.colorRes)
                .c(9)
                .d(1)
                .e(4)
                .b(2)
                .n(true)
                .o(true)
                .l(true)
                .j(true)
                .h(true)
                .i(true)
                .b(160, 160)
                .g(false)
                .m(true)
                .c(true)
                .d(false)
                .e(false)
                .f(false)
                .p(false)
                .a(activity.selectedMedia)
                .f(100)
                .g(188);
    }
}
