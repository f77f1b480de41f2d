/*
 * Timer task that ends the wait after token login. It cancels the activity's timer, closes the
 * notice dialog if it is showing, then continues with proceedAfterLogin on the saved response.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.net.action.TokenLoginAction;

import java.util.TimerTask;

final class LoginTimeoutTask extends TimerTask {
	LoginTimeoutTask(WelcomeActivity activity, TokenLoginAction.ResponseToken token) {
		this.activity = activity;
		this.token = token;
	}

	@Override
	public final void run() {
		activity.cancelTimer();
		if (activity.noticeDialog != null && activity.noticeDialog.isShowing()) {
			activity.noticeDialog.dismiss();
		}
		activity.proceedAfterLogin(token);
	}

	final WelcomeActivity activity;
	final TokenLoginAction.ResponseToken token;
}
