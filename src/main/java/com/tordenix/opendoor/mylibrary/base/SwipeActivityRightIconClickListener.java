/*
 * Click listener that passes each click and its view to BaseSwipeActivity.rightOnClick, matching
 * SwipeActivityRightClickListener.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 右侧点击事件
 */
class SwipeActivityRightIconClickListener implements View.OnClickListener {
	final BaseSwipeActivity activity;
	SwipeActivityRightIconClickListener(BaseSwipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.rightOnClick(v);
	}
}
