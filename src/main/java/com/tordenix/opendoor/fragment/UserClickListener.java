/*
 * Closes the user dialog and copies the picked user into the fragment's model: name plus message
 * as title, oid as progress and cid as index. A cid other than 0 is what later lets
 * BannerConfirmListener commit.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;

import com.tordenix.opendoor.bean.UserBean;

class UserClickListener implements View.OnClickListener {
    final UserAdapter adapter;

    final UserBean bean;

    UserClickListener(UserAdapter userAdapter, UserBean userBean) {
        adapter = userAdapter;
        bean = userBean;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.dismissUserDialog();
        adapter.fragment.model.setTitle(bean.getName() + bean.getMsg());
        adapter.fragment.model.setProgress(bean.getOid());
        adapter.fragment.model.setIndex(bean.getCid());
    }
}
