/*
 * Shows one notice as a web page. init reads the "type" int extra, which defaults to 0, and loads
 * Apis.HTML_URL followed by that number and ".html" into the WebView.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.NoticePresenter;
import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.bean.Marquee;
import com.tordenix.opendoor.databinding.ActivityNoticeLayoutBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;

public class NoticeActivity extends BaseActivity<ActivityNoticeLayoutBinding> {

    final NoticePresenter presenter = new NoticePresenter(this, null);

    public int noticeType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        noticeType = getIntent().getIntExtra("type",0);

        initToolBar();
        setTitle("公告详情");
        // For example, a type of 5 loads Apis.HTML_URL + "5.html", and a missing extra loads
        // "0.html".
        dataBind.webView.loadUrl(Apis.HTML_URL + noticeType + ".html");
    }

    public void showNotice(Marquee notice) {
    }


}
