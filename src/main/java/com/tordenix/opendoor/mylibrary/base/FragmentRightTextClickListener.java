/*
 * Click listener that passes each click and its view to the owning BaseFragment's rightOnClick.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

class FragmentRightTextClickListener implements View.OnClickListener {
	final BaseFragment fragment;
	FragmentRightTextClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.rightOnClick(v);
	}
}
