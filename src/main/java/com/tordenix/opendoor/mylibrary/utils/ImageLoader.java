package com.tordenix.opendoor.mylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.tordenix.opendoor.api.Apis;

/**
 * Loads the pictures of the image preview screens with Glide, scaled to fit the view.
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // a server path such as "upload/house/3.jpg" (the house pictures) is below Apis.URL
        if (path != null && !path.contains("://") && !path.startsWith("/")) {
            path = Apis.URL + path;
        }
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().fitCenter())
                .into(imageView);
    }
}
