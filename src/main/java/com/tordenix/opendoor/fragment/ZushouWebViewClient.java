/*
 * Controls navigation in FragmentWebView. Tel links open the dialer, links on the portal host load
 * in the same view, and the visited history is cleared once after a refresh.
 */
package com.tordenix.opendoor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ZushouWebViewClient extends WebViewClient {
    final FragmentWebView fragment;

    ZushouWebViewClient(FragmentWebView fragmentWebView) {
        fragment = fragmentWebView;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // When refreshing is set, the first history update clears the back stack so Back cannot
        // return to pages from before the refresh. The flag is then reset so later navigation
        // keeps its history.
        if (fragment.refreshing) {
            fragment.refreshing = false;
            fragment.dataBind.webView.clearHistory();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // This overload handles only tel links. URLs with any other scheme, and all calls on
        // platforms before Lollipop, return false and load in the WebView as usual.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri uri = request.getUrl();
            String uriString = uri.toString();
            // Matches URLs whose scheme is tel. Returning true stops the WebView from loading
            // it.
            if("tel".equalsIgnoreCase(uri.getScheme())){
                Intent intent = new Intent(Intent.ACTION_DIAL,uri);
                fragment.startActivity(intent);
                return  true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){

        // Any URL containing the portal host text is loaded into this same view, and returning
        // true skips the default handling. Other URLs return false.
        String uri = url.toString();
        if(uri.contains("portal.example")){
            view.loadUrl(url);
            return  true;
        }
        return false;
    }
}
