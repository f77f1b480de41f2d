/*
 * Click listener that calls BaseListFragment.onRefresh on every click, the same action as
 * ListFragmentRefreshButtonListener.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

class ListFragmentRefreshClickListener implements View.OnClickListener {
	final BaseListFragment fragment;
	ListFragmentRefreshClickListener(BaseListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onRefresh();
	}
}
