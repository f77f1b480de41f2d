/*
 * Click listener that sends every click on its view to the owning BaseActivity's onBackClick,
 * without using the clicked view.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.view.View;

class ActivityBackClickListener implements View.OnClickListener {
	final BaseActivity activity;
	ActivityBackClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
			activity.onBackClick();
	}
}
