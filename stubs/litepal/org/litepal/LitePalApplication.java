// Stand-in for LitePal's LitePalApplication: an Application that gives DataSupport the context its database lives in.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context context;

    public LitePalApplication() {
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /** The context DataSupport opens its database with. */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("the application must extend LitePalApplication");
        }
        return context;
    }
}
