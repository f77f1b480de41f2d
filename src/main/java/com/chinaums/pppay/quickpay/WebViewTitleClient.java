/*
 * Chrome client that forwards each non-empty page title the WebView reports to
 * ScanCodePayWebViewActivity.access$1500. Empty titles produce no call.
 */
package com.chinaums.pppay.quickpay;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.chinaums.pppay.util.PayUtils;

public final class WebViewTitleClient extends WebChromeClient {
	final ScanCodePayWebViewActivity activity;
	protected WebViewTitleClient(ScanCodePayWebViewActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onReceivedTitle(WebView paramWebView, String paramString) {
		if (!(PayUtils.isEmpty(paramString)))
			ScanCodePayWebViewActivity.access$1500(this.activity, paramString);
	}
}
