// Stands for Glide 4.9.0's com.bumptech.glide.request.RequestOptions (shrunk name).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class f extends RequestOptions {

    /** centerCrop(): the view filled, the picture cropped to it */
    public f f() {
        return (f) centerCrop();
    }

    /** placeholder(int) */
    public f a(int resourceId) {
        return (f) placeholder(resourceId);
    }

    /** diskCacheStrategy(DiskCacheStrategy) */
    public f a(DiskCacheStrategy strategy) {
        return (f) diskCacheStrategy(strategy);
    }
}
