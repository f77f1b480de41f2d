/*
 * Starts media selection for the publish screen when an item is to be added, handing the picker
 * the activity's theme, crop size and current selectList so earlier picks are passed in again.
 */
package com.tordenix.opendoor.activity;

import com.luck.picture.lib.config.a;
import com.tordenix.opendoor.adapter.MediaListener;

class PublishPictureSelectAction implements MediaListener {

    private final PublishActivity activity;

    PublishPictureSelectAction(PublishActivity activity) {
        this.activity = activity;
    }

    /**
     * The picker is configured from themeId, cropWidth, cropHeight and selectList as they are at
     * the moment of the call, so these must be set before this runs.
     */
    @Override
    public void onAddMedia() {
        // Opens the media picker with the current selection; results come back with request code 188
        com.luck.picture.lib.w.a(activity).a(a.a()).a(activity.themeId)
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
                .a(activity.cropWidth, activity.cropHeight)
                .g(false)
                .m(true)
                .c(true)
                .d(false)
                .e(false)
                .f(false)
                .p(false)
                .a(activity.selectList)
                .f(100)
                .g(188);
    }
}
