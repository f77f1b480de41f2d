package com.tordenix.opendoor.mylibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.tordenix.opendoor.mylibrary.AppContext;

/**
 * Device and package facts, read through AppContext (AppContext.init must have run).
 */
public class OSUtil {

    /**
     * Platform dimension status_bar_height in pixels, or 0 when the platform has none.
     */
    public static int getStatusBarHeight() {
        Resources resources = AppContext.getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId == 0) {
            return 0;
        }
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * The installed versionName; "0.0.0" when the package has none or can't be looked up.
     */
    public static String getVersionName() {
        Context context = AppContext.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "0.0.0";
        } catch (PackageManager.NameNotFoundException e) {
            return "0.0.0";
        }
    }
}
