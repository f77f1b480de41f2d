/*
 * Click listener that passes each click and its view to the owning BaseStateFragment's
 * onBackClick.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 左侧返回点击事件监听
 */
class StateFragmentBackClickListener implements View.OnClickListener {
	final BaseStateFragment fragment;
	StateFragmentBackClickListener(BaseStateFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onBackClick(v);
	}
}
