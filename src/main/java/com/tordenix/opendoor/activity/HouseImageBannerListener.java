/*
 * Opens a full-screen preview of the house detail images when a banner slide is tapped, so the
 * user can page through the same list the banner shows.
 */
package com.tordenix.opendoor.activity;

import com.previewlibrary.GPreviewBuilder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

class HouseImageBannerListener implements OnBannerListener {
    private final HouseDetailActivity activity;
    private final ArrayList images;

    HouseImageBannerListener(HouseDetailActivity activity, ArrayList images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void OnBannerClick(int position) {
        // The banner position is passed straight through as the preview's starting index, so it
        // must be a valid index into images; single fling and a numeric indicator are always set.
        GPreviewBuilder.from(activity)
                .to(ImageLookActivity.class)
                .setData(images)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
