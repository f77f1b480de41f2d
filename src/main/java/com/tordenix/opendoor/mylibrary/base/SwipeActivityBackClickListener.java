/*
 * Click listener that passes each click and its view to the owning BaseSwipeActivity's
 * onBackClick.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

class SwipeActivityBackClickListener implements View.OnClickListener {
	final BaseSwipeActivity activity;

	SwipeActivityBackClickListener(BaseSwipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackClick(v);
	}
}
