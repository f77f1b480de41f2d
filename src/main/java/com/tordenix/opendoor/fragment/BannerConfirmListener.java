/*
 * Runs when the repair dialog is confirmed. If the fragment's model index is 0, no community is
 * chosen and a toast asks for one; otherwise the presenter commits the banner name.
 * UserClickListener sets that index from the picked user's cid.
 */
package com.tordenix.opendoor.fragment;

import android.content.DialogInterface;

import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

class BannerConfirmListener implements DialogInterface.OnClickListener {
    final BannerClickListener parent;

    BannerConfirmListener(BannerClickListener bannerClickListener) {
        parent = bannerClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (parent.adapter.fragment.model.getIndex() == 0) {
            CommonUtils.showToast(parent.adapter.fragment.getContext(), "请选择报修小区");
        } else {
            parent.adapter.fragment.presenter.commit(parent.bean.getName());
        }
    }
}
