/*
 * A data-bound web page screen whose page is chosen by the "type" extra. Only type 1001, which is
 * also the default, sets a title and loads a page under Apis.URL. The view then gets JavaScript,
 * default caching and a WebActivityClient.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.databinding.ActivityWebLayoutBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;

public class WebActivity extends BaseActivity<ActivityWebLayoutBinding> {
    private int pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing "type" extra falls back to 1001, so a plain launch still shows the about-us
        // page.
        pageType = getIntent().getIntExtra("type",1001);

        initToolBar();
        // Any other type leaves the title unset and loads nothing.
        if (pageType == 1001){
            setTitle("关于我们");
            dataBind.webView.loadUrl(Apis.URL + "portal/page/index/id/1.html");
        }

        WebSettings settings = dataBind.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        dataBind.webView.setWebViewClient(new WebActivityClient(this));
    }

}
