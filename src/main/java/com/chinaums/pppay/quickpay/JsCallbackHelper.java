package com.chinaums.pppay.quickpay;

import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

/** Calls a function of the page shown in a WebView with one JSON text argument. */
final class JsCallbackHelper {

    private JsCallbackHelper() {
    }

    /** Runs name(json) in the page, on handler's thread (the web view's), or at once without one. */
    static void invoke(Handler handler, final WebView webView, String name, String json) {
        final String script = "javascript:" + name + "(" + JSONObject.quote(json) + ")";
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.loadUrl(script);
                }
            }
        };
        if (handler != null) {
            handler.post(call);
        } else {
            call.run();
        }
    }
}
