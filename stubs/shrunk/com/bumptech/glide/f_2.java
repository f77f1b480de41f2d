// Stands for Glide 4.9.0's com.bumptech.glide.RequestBuilder (shrunk name): an adapter over a served RequestBuilder<Drawable>.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

public class f_2 {
    private RequestBuilder<Drawable> builder;

    f_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    /** placeholder(int) */
    public f_2 a(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    /** error(int) */
    public f_2 b(int resourceId) {
        builder = builder.error(resourceId);
        return this;
    }

    /** fitCenter(): the whole picture scaled into the view */
    public f_2 h() {
        builder = builder.fitCenter();
        return this;
    }

    /** apply(RequestOptions) */
    public f_2 a(com.bumptech.glide.request.f options) {
        builder = builder.apply(options);
        return this;
    }

    /** into(ImageView) */
    public ViewTarget<ImageView, Drawable> a(ImageView view) {
        return builder.into(view);
    }
}
