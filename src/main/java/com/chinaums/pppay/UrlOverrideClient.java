/*
 * WebView client that lets UrlUtils.handleUrl claim each navigated URL. When it returns true the
 * WebView skips loading; otherwise default loading applies.
 */
package com.chinaums.pppay;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chinaums.pppay.util.UrlUtils;

final class UrlOverrideClient extends WebViewClient {
	UrlOverrideClient(WebViewActivity c) {
		activity = c;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String s) {
		if (UrlUtils.handleUrl(s)) {
			return true;
		}
		return super.shouldOverrideUrlLoading(webView, s);
	}

	final WebViewActivity activity;
}
