/*
 * Click listener that calls BaseFragment.onRefresh on every click, the same action as
 * FragmentRefreshButtonListener.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

class FragmentRefreshClickListener implements View.OnClickListener {
	final BaseFragment fragment;
	FragmentRefreshClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onRefresh();
	}
}
