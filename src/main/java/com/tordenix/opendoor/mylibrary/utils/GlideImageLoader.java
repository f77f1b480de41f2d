package com.tordenix.opendoor.mylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.bean.ImgBean;

/**
 * Loads each banner page with Glide; path is a URL, file or resource Glide accepts, or a house
 * picture (ImgBean) whose server path is below Apis.URL.
 */
public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof ImgBean) {
            path = Apis.URL + ((ImgBean) path).getThumb();
        }
        Glide.with(context).load(path).into(imageView);
    }
}
