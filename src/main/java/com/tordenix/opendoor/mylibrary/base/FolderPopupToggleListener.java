/*
 * Toggles the folder popup when the category label is clicked. The popup is built lazily on the
 * first click by createPopupFolderList, so the null check must come before isShowing. On opening,
 * the list scrolls to one row above the folder adapter's a() index: 3 selects row 2, while 0 stays
 * 0.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 相册弹窗显示与消失
 */
class FolderPopupToggleListener implements View.OnClickListener {
    final MyMultiImageSelectorFragment fragment;

    FolderPopupToggleListener(MyMultiImageSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mFolderPopupWindow == null) {
            fragment.createPopupFolderList();
        }
        if (fragment.mFolderPopupWindow.isShowing()) {
            fragment.mFolderPopupWindow.dismiss();
        } else {
            fragment.mFolderPopupWindow.show();
            int index = fragment.mFolderAdapter.a();
            if (index != 0) {
                index = index - 1;
            }
            fragment.mFolderPopupWindow.getListView().setSelection(index);
        }
    }
}
