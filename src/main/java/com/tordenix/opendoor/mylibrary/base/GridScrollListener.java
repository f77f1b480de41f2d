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
        // Flinging and every other scroll state call different Picasso methods with the same tag.
        // Keep both tag strings identical.
        if (scrollState == SCROLL_STATE_FLING) {
            Picasso.a(view.getContext()).a("MyMultiImageSelectorFragment");
        } else {
            Picasso.a(view.getContext()).b("MyMultiImageSelectorFragment");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
