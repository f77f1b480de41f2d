package com.chinaums.pppay;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows a web page inside the SDK (extra url, or the agreement text when none is given) with a
 * title (extra title) and a close button. Links of non-web schemes are not followed.
 */
public class WebViewActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_webview);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.uptl_title)).setText(title == null ? getString(R.string.ppplugin_agreement_title) : title);
        findViewById(R.id.uptl_return).setOnClickListener(new CloseClickListener(this));
        WebView webView = (WebView) findViewById(R.id.ppplugin_webview);
        webView.setWebViewClient(new UrlOverrideClient(this));
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, getString(R.string.ppplugin_agreement_html), "text/html", "UTF-8", null);
        }
    }
}
