/*
 * Shows a dialog naming the tapped banner. Cancel only closes it; confirm hands off to
 * BannerConfirmListener, which reaches the fragment back through this listener's adapter and bean.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;

import com.tordenix.opendoor.bean.BannerBean;

class BannerClickListener implements View.OnClickListener {
    final BannerAdapter adapter;

    final BannerBean bean;

    BannerClickListener(BannerAdapter bannerAdapter, BannerBean bannerBean) {
        adapter = bannerAdapter;
        bean = bannerBean;
    }

    @Override
    public void onClick(View view) {
        new android.support.v7.app.AlertDialog.Builder(adapter.fragment.getContext())
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new BannerConfirmListener(this))
                .setMessage("确认报修:" + bean.getName())
                .create()
                .show();
    }
}
