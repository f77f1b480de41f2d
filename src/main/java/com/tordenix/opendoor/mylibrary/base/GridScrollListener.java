/*
 * Scroll listener that pauses Picasso requests tagged "MyMultiImageSelectorFragment" while the
 * grid flings and resumes them on any other scroll state, so loading waits until the fling ends.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.widget.AbsListView;

import com.squareup.picasso.Picasso;

/**
 * 滑动监听
 */
class GridScrollListener implements AbsListView.OnScrollListener{

    final MyMultiImageSelectorFragment fragment;

    GridScrollListener(MyMultiImageSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_FLING) {
            Picasso.with(view.getContext()).pauseTag("MyMultiImageSelectorFragment");
        } else {
            Picasso.with(view.getContext()).resumeTag("MyMultiImageSelectorFragment");
        }
    }

    /**
     * Required by the interface; scroll positions are not needed here.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
