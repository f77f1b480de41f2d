// Stand-in for the WeChat SDK's IWXAPI (shrunk name f.b): hands answers to a handler.
package com.tencent.b.a.f;

import android.content.Intent;

public interface b {
    /** Passes the answer carried by an intent to the handler; false when the intent carries none. */
    boolean a(Intent intent, c handler);
}
