/*
 * A screen holding one WebView from activity_web_view. The view is configured with JavaScript,
 * network images, no HTTP caching, the VM's agent string, single-column layout, app cache and DOM
 * storage. A WebViewActivityClient is attached so links stay inside the view.
 */
package com.tordenix.opendoor.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tordenix.opendoor.R;

public class WebViewActivity extends AppCompatActivity {
    WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化界面
        setContentView(R.layout.activity_web_view);
        //加载布局文件中的WebView
        webView = (WebView)findViewById(R.id.webView);
        //得到WebView的设置
        WebSettings settings = webView.getSettings();
        //更加细致的设置
        //支持JavaScript
        settings.setJavaScriptEnabled(true);
        //设置图片可以加载
        settings.setBlockNetworkImage(false);
        //设置缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //浏览器的用户代理, 使用系统默认值
        webView.getSettings().setUserAgentString( System.getProperty("http.agent"));
        //单列布局
        webView.getSettings().setLayoutAlgorithm( WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 开启应用缓存
        webView.getSettings().setAppCacheEnabled(true);
        // DOM Storage
        webView.getSettings().setDomStorageEnabled(true);

        // setMixedContentMode exists only from API 21, so the check keeps older devices from
        // calling it. ALWAYS_ALLOW lets secure pages load non-secure resources.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //让WebView强制使用自己开启, 如果不设置会自动跳到WEB浏览器
        webView.setWebViewClient(new WebViewActivityClient(this));
    }

}
