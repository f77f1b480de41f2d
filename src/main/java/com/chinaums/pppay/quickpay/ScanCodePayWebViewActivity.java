package com.chinaums.pppay.quickpay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.TextView;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;

/**
 * Shows a merchant's pay page (extra url) that pays through the SDK: the page calls
 * window.ppPayBridge.pay(params, callback) and gets the result in its callback. Only the pages of
 * the listed pay sites are followed (UrlCheckWebViewClient); the page title becomes the screen's.
 */
public class ScanCodePayWebViewActivity extends BasicActivity {

    WebView webView;
    TextView titleText;
    Handler handler;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_scan_code_webview);
        titleText = (TextView) findViewById(R.id.uptl_title);
        findViewById(R.id.uptl_return).setOnClickListener(new WebViewBackClickListener(this));
        handler = new WebViewHandler(this);
        webView = (WebView) findViewById(R.id.ppplugin_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new UrlCheckWebViewClient(this));
        webView.setWebChromeClient(new WebViewTitleClient(this));
        webView.addJavascriptInterface(new PayJsBridge(this, webView, handler), PayJsBridge.NAME);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** Back within the page history, or out of the screen. */
    void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    void setPageTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    static void access$1500(ScanCodePayWebViewActivity activity, String title) {
        activity.setPageTitle(title);
    }
}
