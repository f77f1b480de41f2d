/*
 * Click listener that calls BaseSwipeListFragment.onRefresh on every click, the same action as
 * SwipeListFragmentRefreshButtonListener.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 刷新点击事件
 */
class SwipeListFragmentRefreshClickListener implements View.OnClickListener {
	final BaseSwipeListFragment fragment;
	SwipeListFragmentRefreshClickListener(BaseSwipeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onRefresh();
	}
}
