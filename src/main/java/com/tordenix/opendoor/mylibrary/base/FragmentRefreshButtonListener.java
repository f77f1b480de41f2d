/*
 * Click listener that calls the owning BaseFragment's onRefresh on every click, ignoring the
 * clicked view.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

class FragmentRefreshButtonListener implements View.OnClickListener {
	final BaseFragment fragment;
	FragmentRefreshButtonListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onRefresh();
	}
}
