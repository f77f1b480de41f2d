/*
 * Shows a house rental and sale web page in a WebView inside HomeMainActivity and ties it into the
 * activity's back-press handling. onAttach registers the fragment as the back listener and
 * onDetach clears it. A back press first steps back through the page history, and only at the
 * first page does the fragment hand back control to the activity. Pause, resume and destroy are
 * passed on to the WebView. Clicking textView offers a choice between the rent and sale publishing
 * screens.
 */
package com.tordenix.opendoor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.PublishActivity;
import com.tordenix.opendoor.activity.PublishSaleActivity;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.databinding.WebZushouBinding;
import com.tordenix.opendoor.mylibrary.FragmentBackListener;
import com.tordenix.opendoor.mylibrary.base.BaseFragment;

public class FragmentWebView extends BaseFragment<WebZushouBinding, BaseQuickAdapter>  implements FragmentBackListener{
    /**
     * The address is a fixed path appended to Apis.URL. initView loads it first and onRefresh
     * loads it again.
     */
    String url = Apis.URL+"/portal/house/index.html";
    boolean refreshing = false ;
    HomeMainActivity activity;
    @Override
    protected int getLayoutId() {
        return R.layout.web_zushou;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means the host must be a HomeMainActivity; any other host throws
        // ClassCastException. Registering here lets the activity send back presses to
        // onBackForward.
        this.activity = (HomeMainActivity) activity;
        this.activity.setBackListener( this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the registration so the activity stops calling into a detached fragment.
        activity.setBackListener( null);
    }

    @Override
    public void onBackForward() {
        // The null check covers a back press that arrives before the WebView is bound.
        if(dataBind.webView!=null&&dataBind.webView.canGoBack()){
            dataBind.webView.goBack();
        }else{
            // At the first page there is nothing left to go back to, so back interception is
            // switched off and the activity's own back handling takes over.
            activity.setBackInterceptEnabled(false);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolBar();
        setTitle("房屋租售");
        setLeftBackGone();
        WebSettings settings = dataBind.webView.getSettings();
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        enableCacheAndStorage(settings);
        disableMultipleWindows(settings);
        settings.setJavaScriptEnabled(true);
        dataBind.webView.canGoBack();
        dataBind.webView.canGoForward();
        dataBind.webView.setWebChromeClient(chromeClient);
        // Both clients are set before loadUrl so that the first page load already passes through
        // them.
        dataBind.webView.setWebViewClient(new ZushouWebViewClient(this));
        dataBind.webView.loadUrl(url);
        dataBind.textView.setOnClickListener(v->showPublishDialog(v));

    }

    private void disableMultipleWindows(WebSettings settings) {
        // With multiple windows off, a request to open a new window loads in this same WebView.
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void enableCacheAndStorage(WebSettings settings) {
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setAppCacheEnabled(true);
        // The app cache is kept in the host activity's cache directory.
        settings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshing = true;
        // A refresh reloads the starting address, not whichever page is currently shown.
        dataBind.webView.loadUrl(url);
    }



    @Override
    public void onDestroy() {
        if (dataBind.webView != null) {
            ((ViewGroup) dataBind.webView.getParent()).removeView(dataBind.webView);
            dataBind.webView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        dataBind.webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
        // one. The resumeTimers call in onResume restarts them.
        dataBind.webView.pauseTimers();
    }


    @Override
    public void onResume() {
        super.onResume();
        dataBind.webView.onResume();
        dataBind.webView.resumeTimers();
    }

    private void showPublishDialog(View v) {
        // The confirm button publishes a rental and the cancel button publishes a sale. Each
        // handler starts its activity and then dismisses the dialog.
        new cn.pedant.SweetAlert.SweetAlertDialog(getActivity())
                .setTitleText("请选择租售方式")
                .setConfirmText("发布租房")
                .setCancelText("发布售房")
                .setConfirmClickListener(dialog -> openRentActivity(dialog))
                .setCancelClickListener(dialog -> openSaleActivity(dialog))
                .show();
    }

    private void openRentActivity(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        toNewActivity(PublishActivity.class);
        dialog.dismiss();
    }
    private void openSaleActivity(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        toNewActivity(PublishSaleActivity.class);
        dialog.dismiss();
    }

    /**
     * This is created when the fragment is constructed, so it is already non-null when initView
     * attaches it to the WebView. It holds a reference to this fragment.
     */
    WebChromeClient chromeClient = new ZushouChromeClient(this);
}
