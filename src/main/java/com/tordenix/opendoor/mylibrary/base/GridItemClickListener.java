/*
 * Item-click listener for the image grid that turns a tap into either camera capture or an image
 * selection handled by the fragment.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;
import android.widget.AdapterView;

/**
 * 图片被选择
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final MyMultiImageSelectorFragment fragment;
    /**
     * Selection mode captured when the grid is set up; later argument changes do not reach this
     * listener.
     */
    final int selectMode;

    GridItemClickListener(MyMultiImageSelectorFragment fragment, int selectMode) {
        this.fragment = fragment;
        this.selectMode = selectMode;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // When the image adapter's a() returns true, position 0 starts camera capture and nothing
        // is selected; all other taps look up the adapter item and pass it on.
        if (fragment.mImageAdapter.a()) {
            if (i == 0) {
                fragment.showCameraAction();
                return;
            }
        }
        // If has clicked camera, i shouldn't reduce 1 if it has.
        // 相机已点击，如果是，则不应将其减1。
        me.nereo.multi_image_selector.b.b image = (me.nereo.multi_image_selector.b.b) adapterView.getAdapter().getItem(i);
        fragment.selectImageFromGrid(image, selectMode);
    }
}
