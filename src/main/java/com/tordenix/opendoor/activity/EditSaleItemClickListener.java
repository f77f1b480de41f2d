/*
 * Previews the tapped entry of the sale-edit screen's selectedMedia, branching on the int that a.f
 * returns for the entry's type string; values other than 1, 2 and 3 do nothing.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

import com.tordenix.opendoor.adapter.ItemClickListener;
import com.luck.picture.lib.config.a;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.w;

/**
 * 编辑条目图片点击监听
 */

class EditSaleItemClickListener implements ItemClickListener {
    final EditSaleActivity activity;

    EditSaleItemClickListener(EditSaleActivity editSaleActivity) {
        this.activity = editSaleActivity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // Nothing happens while the list is empty; otherwise position must be a valid index into
        // selectedMedia.
        if (activity.selectedMedia.size() > 0) {
            LocalMedia media = activity.selectedMedia.get(position);
            String pictureType = media.a();
            int mediaType = a.f(pictureType);
            switch (mediaType) {
                case 1:
//                         预览图片
                    w.a(activity).c(activity.colorRes).a(position, activity.selectedMedia);
                    break;
                case 2:
//                         预览视频
                    w.a(activity).a(media.b());
                    break;
                case 3:
//                         预览音频
                    w.a(activity).b(media.b());
                    break;
            }
        }
    }
}
