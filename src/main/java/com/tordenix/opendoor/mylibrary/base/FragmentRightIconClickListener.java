/*
 * Click listener that passes each click and its view to BaseFragment.rightOnClick, matching
 * FragmentRightClickListener.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 右侧点击事件
 */
class FragmentRightIconClickListener implements View.OnClickListener {
	final BaseFragment fragment;
	FragmentRightIconClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.rightOnClick(v);
	}
}
