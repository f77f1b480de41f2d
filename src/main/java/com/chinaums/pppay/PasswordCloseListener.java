/*
 * Click listener that closes the pay-password input activity by calling finish.
 */
package com.chinaums.pppay;

import android.view.View;

final class PasswordCloseListener implements View.OnClickListener {
	PasswordCloseListener(ActivityInputPayPassword c) {
		activity = c;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

	final ActivityInputPayPassword activity;
}
