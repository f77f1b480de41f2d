/*
 * Click listener that calls the owning BaseListFragment's onRefresh on every click, ignoring the
 * clicked view.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 刷新点击事件
 */
class ListFragmentRefreshButtonListener implements View.OnClickListener {
	final BaseListFragment fragment;
	ListFragmentRefreshButtonListener(BaseListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onRefresh();
	}
}
