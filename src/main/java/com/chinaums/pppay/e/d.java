package com.chinaums.pppay.e;

import android.content.Context;

import com.chinaums.pppay.R;

/**
 * The app's handle on the SDK: one per process, from {@link #a(Context)}. The app registers its
 * result listener with {@link #a(c)}; the SDK's screens report every payment's result to it, and
 * so does the WeChat answer handler from {@link #a()}. {@link #b()} is the WeChat app id the
 * SDK pays with.
 */
public final class d {

    private static d instance;

    private final Context context;
    private c listener;

    private d(Context context) {
        this.context = context;
    }

    public static synchronized d a(Context context) {
        if (instance == null) {
            instance = new d(context.getApplicationContext());
        }
        return instance;
    }

    /** Sets the listener that receives payment results. */
    public void a(c listener) {
        this.listener = listener;
    }

    /** The WeChat app id configured for the SDK. */
    public String b() {
        return context.getString(R.string.ppplugin_wx_app_id);
    }

    /** The handler for WeChat's answer: errCode 0 is paid, -2 cancelled, others failed. */
    public g a() {
        return new g() {
            @Override
            public void a(Context ctx, com.tencent.b.a.b.b response) {
                if (response.a == 0) {
                    report("0000", context.getString(R.string.param_success));
                } else if (response.a == -2) {
                    report("1000", context.getString(R.string.pos_pay_status_1000));
                } else {
                    report("2000", response.b_3 == null || response.b_3.length() == 0
                            ? context.getString(R.string.ppplugin_pay_fail) : response.b_3);
                }
            }
        };
    }

    /** Passes a result to the registered listener, if the app has set one. */
    public static void report(String code, String message) {
        d current = instance;
        if (current != null && current.listener != null) {
            current.listener.onResult(code, message);
        }
    }
}
