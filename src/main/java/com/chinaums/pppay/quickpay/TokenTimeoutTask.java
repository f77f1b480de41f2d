/*
 * Timer task that, once fired, cancels the ScanCodePayActivity timer and dismisses its loading
 * dialog if one is showing. It then hands the login response captured at construction to
 * access$2200.
 */
package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.net.action.TokenLoginAction;

import java.util.TimerTask;

final class TokenTimeoutTask extends TimerTask {
	final ScanCodePayActivity activity;
	final TokenLoginAction.ResponseToken token;
	TokenTimeoutTask(ScanCodePayActivity activity, TokenLoginAction.ResponseToken token) {
		this.activity = activity;
		this.token = token;
	}
	@Override
	public void run() {
		this.activity.cancelTimer();
		if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
			this.activity.loadingDialog.dismiss();
		}
		ScanCodePayActivity.access$2200(activity, token);
    }
}
