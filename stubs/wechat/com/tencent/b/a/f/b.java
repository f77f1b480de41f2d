// Stand-in for the WeChat SDK's IWXAPI (shrunk name f.b): registers the app, sends requests, and hands answers to a handler.
package com.tencent.b.a.f;

import android.content.Intent;

public interface b {
    /** Registers the app id with WeChat. */
    boolean a(String appId);

    /** Sends a request; false when the app is not registered. */
    boolean a(com.tencent.b.a.b.a req);

    /** Passes the answer carried by an intent to the handler; false when the intent carries none. */
    boolean a(Intent intent, c handler);
}
