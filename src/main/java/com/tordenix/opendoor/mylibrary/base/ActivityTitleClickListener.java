/*
 * Click listener that calls the owning BaseActivity's titleClick on every click, ignoring the
 * clicked view.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 标题的监听事件
 */
class ActivityTitleClickListener implements View.OnClickListener {
	final BaseActivity activity;
	ActivityTitleClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.titleClick();
	}
}
