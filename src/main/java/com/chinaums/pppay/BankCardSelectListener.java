/*
 * Confirm handler that routes the user on from the welcome screen after token login. It reads the
 * shared BasicActivity.userStatus and the login response it was built with, then calls startPage
 * with a target page, the welcome class name as origin and a code string.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.app.UserSession;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.util.ConfirmCallback;
import com.chinaums.pppay.util.PayUtils;

final class BankCardSelectListener implements ConfirmCallback {
	BankCardSelectListener(WelcomeActivity activity, TokenLoginAction.ResponseToken token) {
		this.activity = activity;
		this.token = token;
	}

	@Override
	public final void onConfirm() {
		WelcomeActivity activity2;
		Class targetClass;
		String className;
		String s;
		
		// Status "1" or "6" keeps the login: the data is saved and handed to the activity before
		// card selection opens. Any other status, blank included, clears the session and opens
		// identity verification with "0000".
		if (!PayUtils.isBlank(BasicActivity.userStatus) && ("1".equals(BasicActivity.userStatus) || "6".equals(BasicActivity.userStatus))) {
			PayUtils.saveLoginData(activity, token.userInfo, token.cardList, token.accountInfo);
			PayUtils.saveExtraInfo(activity, token.extraInfo);
			activity.setLoginResult(token.userInfo, token.cardList, token.accountInfo, Boolean.valueOf(true));
			activity2 = activity;
			targetClass = SelectBankCardActivity.class;
			className = WelcomeActivity.class.getSimpleName();
			s = "";
		} else {
			activity.getApplicationContext();
			UserSession.clear();
			activity2 = activity;
			targetClass = IdentityVerifyActivity.class;
			className = WelcomeActivity.class.getSimpleName();
			s = "0000";
		}
		activity2.startPage(targetClass, className, s);
	}

	final WelcomeActivity activity;
	final TokenLoginAction.ResponseToken token;
}
