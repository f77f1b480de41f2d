/*
 * Reuses the library's GPreviewActivity image preview and only supplies this app's own layout.
 */
package com.tordenix.opendoor.activity;

import com.previewlibrary.GPreviewActivity;
import com.tordenix.opendoor.R;

public class ImageLookActivity extends GPreviewActivity {
    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }
}
