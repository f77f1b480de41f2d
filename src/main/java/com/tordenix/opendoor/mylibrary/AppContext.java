/*
 * Keeps the Application and its Resources in static fields so code without a Context can reach
 * them. init must run before getContext, getResource or string is called.
 */
package com.tordenix.opendoor.mylibrary;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 *
 * 禁止new AppContext()
 *
 */
public final class AppContext {
    private static Application instance;
    private static Resources mResources;

    public Application getInstance() {
        return instance;
    }

    // 获取初始化对象
    public static Context getContext() {
        // Fails with an explicit message instead of returning null; AppConstant's static paths
        // depend on this.
        if (instance == null) {
            throw new IllegalStateException(
                    "application 类没有初始化调用AppContext.init(...)");
        }
        return instance;
    }

    /**
     * Returns null before init.
     */
    public static Resources getResource() {
        return mResources;
    }

    public static Application init(Application application) {
        instance = application;
        mResources = instance.getResources();
        return instance;
    }

    /**
     * Has no init check: before init it dereferences a null instance and throws
     * NullPointerException.
     */
    public static String string(int resid) {
        return instance.getString(resid);
    }
}
