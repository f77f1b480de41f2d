/*
 * Click listener that forwards each click, with the clicked view, to the owning
 * BaseSwipeActivity's rightOnClick.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

/**
 * 右侧点击事件
 */
class SwipeActivityRightClickListener implements View.OnClickListener {
	final BaseSwipeActivity activity;
	SwipeActivityRightClickListener(BaseSwipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.rightOnClick(v);
	}
}
