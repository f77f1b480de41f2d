/*
 * Runnable that calls BaseSwipeActivity.onFinishRefresh when run, letting that call be posted or
 * delayed.
 */
package com.tordenix.opendoor.mylibrary.base;

/**
 * 结束刷新
 */
class SwipeActivityFinishRefreshRunnable implements Runnable {
	final BaseSwipeActivity activity;

	SwipeActivityFinishRefreshRunnable(BaseSwipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.onFinishRefresh();
	}
}
