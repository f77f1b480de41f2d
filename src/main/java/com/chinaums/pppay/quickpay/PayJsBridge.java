package com.chinaums.pppay.quickpay;

import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The object a pay page reaches as window.ppPayBridge: pay(params, callback) starts the scan-code
 * pay flow with the page's order (a JSON object of the flow's extras) and names the page function
 * that gets the result (PayResultBridge).
 */
final class PayJsBridge {

    static final String NAME = "ppPayBridge";

    private final ScanCodePayWebViewActivity activity;
    private final WebView webView;
    private final Handler handler;

    PayJsBridge(ScanCodePayWebViewActivity activity, WebView webView, Handler handler) {
        this.activity = activity;
        this.webView = webView;
        this.handler = handler;
    }

    @JavascriptInterface
    public void pay(String params, String callback) {
        PayResultBridge.jsCallback = new Function(callback);
        PayResultBridge.webView = webView;
        PayResultBridge.handler = handler;
        Intent intent = new Intent(activity, ScanCodePayActivity.class);
        intent.putExtra("isWebPay", true);
        try {
            JSONObject order = new JSONObject(params);
            Iterator<String> keys = order.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                intent.putExtra(key, order.optString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.startActivity(intent);
    }
}
