/*
 * Cancel handler of the save-user-info prompt raised by TokenLoginCallback. It stores no pay
 * items. It marks the user logged in, publishes the seed items in BasicActivity's static field,
 * and passes user info, seed items and hint to ScanCodePayActivity.access$1400 with true. Then it
 * opens SelectBankCardActivity, tagged with ScanCodePayActivity's simple name.
 */
package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.util.DialogClickListener;

import java.util.ArrayList;

final class SaveUserInfoCancelListener implements DialogClickListener {
	final ArrayList seedItems;
	final String hint;
	final TokenLoginAction.ResponseToken token;
	final TokenLoginCallback owner;
	/**
	 * The constructor takes seed items before the token, the reverse of
	 * SaveUserInfoConfirmListener.
	 */
	SaveUserInfoCancelListener(TokenLoginCallback token, ArrayList<SeedItemInfo> seedItems, TokenLoginAction.ResponseToken localResponseToken, String hint) {
		this.owner = token;
		this.seedItems = seedItems;
		this.token = localResponseToken;
		this.hint = hint;
	}

	@Override
	public void onClick() {
		BasicActivity.isLoggedIn = true;
		BasicActivity.seedItems = this.seedItems;
		ScanCodePayActivity.access$1400(this.owner.activity, this.token.userInfo, this.seedItems, hint, true);
		this.owner.activity.startNextActivity(SelectBankCardActivity.class, ScanCodePayActivity.class.getSimpleName(), "");
	}
}
