/*
 * Click listener that calls BaseSwipeActivity.onRefresh on every click, the same action as
 * SwipeActivityRefreshButtonListener.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 刷新点击事件
 */
class SwipeActivityRefreshClickListener implements View.OnClickListener {
	final BaseSwipeActivity activity;
	SwipeActivityRefreshClickListener(BaseSwipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onRefresh();
	}
}
