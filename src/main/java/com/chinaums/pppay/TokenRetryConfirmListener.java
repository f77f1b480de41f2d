/*
 * Confirm handler that stops the timer and continues with proceedAfterLogin on the saved response,
 * the same step LoginTimeoutTask takes when the timer fires.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.util.ConfirmCallback;

final class TokenRetryConfirmListener implements ConfirmCallback {
	TokenRetryConfirmListener(WelcomeActivity activity, TokenLoginAction.ResponseToken token) {
		this.activity = activity;
		this.token = token;
	}

	@Override
	public final void onConfirm() {
		activity.cancelTimer();
		activity.proceedAfterLogin(token);
	}

	final WelcomeActivity activity;
	final TokenLoginAction.ResponseToken token;
}
