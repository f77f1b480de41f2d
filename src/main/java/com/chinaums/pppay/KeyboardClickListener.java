/*
 * Click listener that opens the activity's security keypad, passing the ActivityInputPayPassword
 * instance to show().
 */
package com.chinaums.pppay;

import android.view.View;

final class KeyboardClickListener implements View.OnClickListener {
	KeyboardClickListener(ActivityInputPayPassword activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.securityKeypad.show(this.activity);
	}

	final ActivityInputPayPassword activity;
}
