// Stand-in for the WeChat SDK's WXAPIFactory (shrunk name f.d): the API that hands the WeChat app's answer, carried by an intent, to the app's handler.
package com.tencent.b.a.f;

import android.content.Context;
import android.content.Intent;

public final class d {
    /** Extras of an answer intent as the WeChat app delivers it: the kind of request (5 a payment), the code and the text. */
    public static final String EXTRA_TYPE = "wechat_standin_type";
    public static final String EXTRA_CODE = "wechat_standin_code";
    public static final String EXTRA_TEXT = "wechat_standin_text";

    private d() {
    }

    public static b a(Context context, String appId) {
        return new Api();
    }

    private static final class Api implements b {
        @Override
        public boolean a(Intent intent, c handler) {
            if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
                return false;
            }
            handler.a(new com.tencent.b.a.b.b(intent.getIntExtra(EXTRA_TYPE, 0),
                    intent.getIntExtra(EXTRA_CODE, -1), intent.getStringExtra(EXTRA_TEXT)));
            return true;
        }
    }
}
