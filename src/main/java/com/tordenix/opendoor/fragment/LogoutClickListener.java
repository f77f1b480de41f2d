/*
 * Asks whether to log out. Here the positive button only closes the dialog, while the negative
 * button, labelled confirm, runs LogoutConfirmListener.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;

class LogoutClickListener implements View.OnClickListener  {
    final MainCFragment fragment;

    LogoutClickListener(MainCFragment mainCFragment) {
        fragment = mainCFragment;
    }

    @Override
    public void onClick(View view) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(fragment.getView().getContext());
        builder.setMessage("是否退出登录");
        builder.setPositiveButton("取消", null).setNegativeButton("确定", new LogoutConfirmListener(this)).create().show();

    }
}
