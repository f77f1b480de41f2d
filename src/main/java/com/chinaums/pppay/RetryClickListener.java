/*
 * Click listener that restarts the welcome flow through WelcomeActivity.restart.
 */
package com.chinaums.pppay;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
	RetryClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.restart();
	}

	final WelcomeActivity activity;
}
