// Stand-in for the WeChat SDK's Log (shrunk name g.b): writes to the Android log.
package com.tencent.b.a.g;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
