// Stands for Glide 4.9.0's com.bumptech.glide.Glide (shrunk name): b(Context) is Glide.with(Context), and the object it returns adapts the RequestManager that call gives (a(...) is its load(...)).
package com.bumptech.glide;

import android.content.Context;

public class c_2 {
    private final RequestManager requestManager;

    private c_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /** Glide.with(Context) */
    public static c_2 b(Context context) {
        return new c_2(Glide.with(context));
    }

    /** RequestManager.load(Integer): a resource id */
    public f_2 a(Integer resourceId) {
        return new f_2(requestManager.load(resourceId));
    }

    /** RequestManager.load(String): a url or path */
    public f_2 a(String string) {
        return new f_2(requestManager.load(string));
    }
}
