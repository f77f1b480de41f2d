/*
 * Handles taps on the publish screen's picture grid. It looks up the tapped LocalMedia in the
 * activity's selection and opens a viewer chosen by the media type code. Depending on the code, it
 * passes either the whole selection with the position or only that item.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

import com.luck.picture.lib.config.a;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordenix.opendoor.adapter.ItemClickListener;

class PublishPictureItemClickListener implements ItemClickListener {

    private final PublishActivity activity;

    PublishPictureItemClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // With an empty selection nothing happens; otherwise position indexes selectList directly,
        // so it must be in range.
        if (activity.selectList.size() > 0) {
            LocalMedia media = (LocalMedia) activity.selectList.get(position);
            int mimeType = a.f(media.a());
            // Preview the tapped item according to its media type
            switch (mimeType) {
                // Code 1 passes the theme id, the position and the whole selection; codes 2 and 3
                // pass only media.b() of the tapped item.
                case 1:
                    com.luck.picture.lib.w.a(activity).c(activity.themeId).a(position, activity.selectList);
                    break;
                case 2:
                    com.luck.picture.lib.w.a(activity).a(media.b());
                    break;
                case 3:
                    com.luck.picture.lib.w.a(activity).b(media.b());
                    break;
                // Type codes other than 1, 2 and 3 do nothing.
                default:
                    break;
            }
        }
    }
}
