/*
 * Confirm handler that adopts the server's card list from the login response as-is. It sets the
 * shared serverCardMode flag and card list, records the login result, then opens card selection
 * with an empty code.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.util.ConfirmCallback;

final class BankCardSkipListener implements ConfirmCallback {
	BankCardSkipListener(WelcomeActivity activity, TokenLoginAction.ResponseToken token) {
		this.activity = activity;
		this.token = token;
	}

	@Override
	public final void onConfirm() {
		BasicActivity.serverCardMode = true;
		BasicActivity.cardList = this.token.cardList;
		this.activity.setLoginResult(this.token.userInfo, this.token.cardList, this.token.accountInfo, true);
		this.activity.startPage(SelectBankCardActivity.class, WelcomeActivity.class.getSimpleName(), "");
	}

	final WelcomeActivity activity;
	final TokenLoginAction.ResponseToken token;
}
