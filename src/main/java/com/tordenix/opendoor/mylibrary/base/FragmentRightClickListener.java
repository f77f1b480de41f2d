/*
 * Click listener that forwards each click, with the clicked view, to the owning BaseFragment's
 * rightOnClick.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 右侧点击事件
 */
class FragmentRightClickListener implements View.OnClickListener {
	final BaseFragment fragment;
	FragmentRightClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.rightOnClick(v);
	}
}
