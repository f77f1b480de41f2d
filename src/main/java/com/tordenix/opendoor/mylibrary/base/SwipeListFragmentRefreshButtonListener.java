/*
 * Click listener that calls the owning BaseSwipeListFragment's onRefresh on every click, ignoring
 * the clicked view.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

class SwipeListFragmentRefreshButtonListener implements View.OnClickListener {
	final BaseSwipeListFragment fragment;
	SwipeListFragmentRefreshButtonListener(BaseSwipeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onRefresh();
	}
}
