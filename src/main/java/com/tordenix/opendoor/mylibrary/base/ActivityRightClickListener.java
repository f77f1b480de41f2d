/*
 * Click listener that forwards each click to the owning BaseActivity's rightOnClick, passing along
 * the clicked view.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 右侧点击事件
 */
class ActivityRightClickListener implements View.OnClickListener {
	final BaseActivity activity;
	ActivityRightClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.rightOnClick(v);
	}
}
