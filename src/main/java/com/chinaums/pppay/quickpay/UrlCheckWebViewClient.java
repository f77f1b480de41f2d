/*
 * Limits which pages the payment WebView may navigate to. In the production environment a URL must
 * match one of four fixed prefixes, and elsewhere one of four other prefixes. A URL that matches
 * none is refused by returning true, and a match falls through to default WebViewClient handling.
 */
package com.chinaums.pppay.quickpay;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chinaums.pppay.Environment2;
import com.chinaums.pppay.util.PayUtils;
import com.chinaums.pppay.util.UrlUtils;

final class UrlCheckWebViewClient extends WebViewClient {
	final ScanCodePayWebViewActivity activity;
	UrlCheckWebViewClient(ScanCodePayWebViewActivity activity) {
		this.activity = activity;
	}
    @Override  
    public boolean shouldOverrideUrlLoading(WebView webSite, String url) {
    	if(PayUtils.environment.equals(Environment2.ENV_PROD)){
    		if(!UrlUtils.isMatch(url, "http://mpos.pay-one.example/bills/")
        			&& !UrlUtils.isMatch(url, "https://qr.payservice.example/bills/")
        			&& !UrlUtils.isMatch(url, "https://qr.payservice.example/netpay-portal/")
        			&& !UrlUtils.isMatch(url, "https://qr-test1.payservice.example/")){
    			return true;
            }
    	} else if(!UrlUtils.isMatch(url, "http://pay.devpartner.example/bills/")
    			&& !UrlUtils.isMatch(url, "https://qr-test1.payservice.example/")
    			&& !UrlUtils.isMatch(url, "http://npfdev.devpartner.example/bills/")
    			&& !UrlUtils.isMatch(url, "https://qr-test2.payservice.example/")){
    		return true;
    	}
        // This is reached only for allowed URLs, leaving the load to the WebView's default
        // behaviour.
        return super.shouldOverrideUrlLoading(webSite, url);
    } 
}
