/*
 * Security keypad listener for ActivityInputPayPassword whose four callbacks are all empty, so
 * keypad shown, hidden, click and input-change events trigger nothing here.
 */
package com.chinaums.pppay;

import com.chinaums.securitykeypad.SecurityKeypadListener;

final class KeypadListenerAdapter implements SecurityKeypadListener {
	KeypadListenerAdapter(ActivityInputPayPassword c) {
		activity = c;
	}

	@Override
	public final void onKeypadShown() {
	}

	@Override
	public final void onInputChanged(int n) {
	}

	@Override
	public final void onKeypadHidden() {
	}

	@Override
	public final void onClick(int n) {
	}

	final ActivityInputPayPassword activity;
}
