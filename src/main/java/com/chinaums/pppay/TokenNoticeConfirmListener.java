/*
 * Confirm handler for the post-login notice. It stops the activity's timer, stores userInfo
 * through PayUtils, clears the user session and opens identity verification with an empty origin
 * and "0003".
 */
package com.chinaums.pppay;

import com.chinaums.pppay.app.UserSession;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.util.ConfirmCallback;
import com.chinaums.pppay.util.PayUtils;

final class TokenNoticeConfirmListener implements ConfirmCallback {
	TokenNoticeConfirmListener(WelcomeActivity activity, TokenLoginAction.ResponseToken response) {
		this.activity = activity;
		this.token = response;
	}

	@Override
	public final void onConfirm() {
		activity.cancelTimer();
		PayUtils.setUserInfo(token.userInfo);
		activity.getApplicationContext();
		UserSession.clear();
		activity.startPage(IdentityVerifyActivity.class, "", "0003");
	}

	final WelcomeActivity activity;
	final TokenLoginAction.ResponseToken token;
}
