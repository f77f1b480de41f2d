/*
 * Item-click listener for the folder popup list: it hands the clicked position to the folder
 * adapter at once, then posts a FolderSelectRunnable on a Handler to run 100 ms later and apply
 * the choice.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

/**
 * 文件夹被选中
 */
class FolderItemClickListener implements AdapterView.OnItemClickListener {

    final MyMultiImageSelectorFragment fragment;

    FolderItemClickListener(MyMultiImageSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int i, long l) {

        fragment.mFolderAdapter.b(i);

        // 延迟处理选中的文件夹
        new Handler().postDelayed(new FolderSelectRunnable(this, i, adapterView), 100);
    }
}
