package com.chinaums.pppay.e;

import android.content.Context;

/** Takes the answer WeChat gives the app's pay entry screen for a payment started by the SDK. */
public interface g {
    void a(Context context, com.tencent.b.a.b.b response);
}
