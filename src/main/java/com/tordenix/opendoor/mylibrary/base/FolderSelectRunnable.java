/*
 * Runnable posted by FolderItemClickListener that applies a folder choice: it dismisses the popup,
 * refills the image grid and the category label, then scrolls the grid back to the top.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.os.Bundle;
import android.widget.AdapterView;

import com.tordenix.opendoor.mylibrary.R;

class FolderSelectRunnable implements Runnable {

    final FolderItemClickListener parent;
    final int position;
    final AdapterView view;

    FolderSelectRunnable(FolderItemClickListener parent, int position, AdapterView view) {
        this.parent = parent;
        this.position = position;
        this.view = view;
    }

    @Override
    public void run() {
        parent.fragment.mFolderPopupWindow.dismiss();

        // Position 0 reloads all images by restarting loader 0, the id onActivityCreated starts
        // with initLoader, and passes the showCamera result to the image adapter's b.
        if (position == 0) {
            parent.fragment.getActivity().getSupportLoaderManager().restartLoader(0, (Bundle) null, parent.fragment.mLoaderCallback);
            parent.fragment.mCategoryText.setText(R.string.folder_all);
            if (parent.fragment.showCamera()) {
                parent.fragment.mImageAdapter.b(true);
            } else {
                parent.fragment.mImageAdapter.b(false);
            }
        } else {
            // Any other position reads the folder item from the popup's adapter; a null item
            // leaves the grid and label as they were, but b(false) still runs.
            me.nereo.multi_image_selector.b.a folder = (me.nereo.multi_image_selector.b.a) view.getAdapter().getItem(position);
            if (null != folder) {
                parent.fragment.mImageAdapter.a(folder.d);
                parent.fragment.mCategoryText.setText(folder.a);
                // 设置选择数量
                if (parent.fragment.resultList != null && parent.fragment.resultList.size() > 0) {
                    parent.fragment.mImageAdapter.a(parent.fragment.resultList);
                }
            }
            parent.fragment.mImageAdapter.b(false);
        }
        parent.fragment.mGridView.smoothScrollToPosition(0);// 滑动到最上面
    }
}
