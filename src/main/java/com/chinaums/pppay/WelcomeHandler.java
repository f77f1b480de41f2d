/*
 * Message handler for WelcomeActivity. Code 1000 starts login. Code 1111 runs handleTokenTimeout
 * and, while waitingForToken is still set, swaps the progress view for the timeout dialog. Other
 * codes are ignored.
 */
package com.chinaums.pppay;

import android.os.Handler;
import android.os.Message;

final class WelcomeHandler extends Handler {
	WelcomeHandler(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
			case 1000:
				activity.startLogin();
				return;
			case 1111:
				activity.handleTokenTimeout();
				if (!activity.waitingForToken) {
					return;
				}
				activity.dismissProgress();
				activity.showTimeoutDialog();
				return;
			default:
				return;
		}
	}

	final WelcomeActivity activity;
}
