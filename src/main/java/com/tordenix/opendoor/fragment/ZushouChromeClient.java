/*
 * Handles browser-chrome events for FragmentWebView's page. New-window requests are folded back
 * into the same view, and geolocation requests are answered through a permission dialog. The icon
 * and hide-prompt callbacks only defer to the base class.
 */
package com.tordenix.opendoor.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ZushouChromeClient extends WebChromeClient {
    final FragmentWebView fragment;

    ZushouChromeClient(FragmentWebView fragmentWebView) {
        fragment = fragmentWebView;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        // New-window requests are handed to a temporary WebView that passes the address to this
        // one, so popups load in place instead of in a second view.
        final WebView parent = view;
        WebView popup = new WebView(view.getContext());
        popup.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView v, String url) {
                parent.loadUrl(url);
                return true;
            }
        });
        // The system-supplied transport receives the helper view, and sending the message delivers
        // it. Returning true reports that a window was made; the helper is never added to a
        // layout.
        WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
        transport.setWebView(popup);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        //设置启用定位权限（默认关闭，由用户确认）
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        // With no attached activity there is nothing to show a dialog in, so the request is
        // refused at once.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            callback.invoke(origin, false, false);
            return;
        }
        // Each of the three ways out of the dialog answers the callback: allow grants access,
        // while deny and cancel (for example Back) refuse it. The third argument, false, means the
        // choice is not retained, so the page is asked again on its next request.
        new AlertDialog.Builder(activity)
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }
}
