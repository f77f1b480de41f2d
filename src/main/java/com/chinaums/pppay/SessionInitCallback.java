/*
 * Confirm handler that exits the whole app through the AppController singleton once the dialog is
 * confirmed.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.app.AppController;
import com.chinaums.pppay.util.ConfirmCallback;

final class SessionInitCallback implements ConfirmCallback {
	SessionInitCallback(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm() {
		AppController.getInstance().exitApp();
	}

	final WelcomeActivity activity;
}
