package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * Click listener that forwards every click to the owning BaseFragment's onBackClick, ignoring the
 * clicked view.
 */
class FragmentBackClickListener implements View.OnClickListener {
	final BaseFragment fragment;
	FragmentBackClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onBackClick();
	}
}
