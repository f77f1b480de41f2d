/*
 * Keeps link navigation inside WebActivity's WebView: each URL is loaded into the same view, and
 * returning true stops the system from handling it elsewhere.
 */
package com.tordenix.opendoor.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 在当前 WebView 中打开链接
 */

class WebActivityClient extends WebViewClient {
    final WebActivity activity;

    WebActivityClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
