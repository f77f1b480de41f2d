/*
 * Click listener that calls the owning BaseSwipeActivity's onRefresh on every click, ignoring the
 * clicked view.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

class SwipeActivityRefreshButtonListener implements View.OnClickListener {
	final BaseSwipeActivity activity;
	SwipeActivityRefreshButtonListener(BaseSwipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onRefresh();
	}
}
