package com.tordenix.opendoor.activity;

import com.previewlibrary.GPreviewActivity;

/**
 * Preview screen whose only change is its own content layout id.
 */
public class ImageLookActivity extends GPreviewActivity {
    @Override
    public int setContentLayout() {
        return 2131427373;
    }
}
