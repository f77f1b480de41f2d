/*
 * Confirm handler of the save-user-info prompt raised by TokenLoginCallback. The next screen
 * depends on the static BasicActivity.verifyFlag. When it equals 1, the pay items and account info
 * are stored, ScanCodePayActivity.access$1400 receives the user data, and SelectBankCardActivity
 * starts with an empty second extra. Any other value, including empty, clears the session and
 * starts IdentityVerifyActivity with 0000. Both paths share the final startNextActivity call.
 */
package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.app.SessionManager;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.util.DialogClickListener;
import com.chinaums.pppay.util.PayUtils;

import java.util.ArrayList;

final class SaveUserInfoConfirmListener implements DialogClickListener {
	final ArrayList seedItems;
	final String hint;
	final TokenLoginAction.ResponseToken token;
	final TokenLoginCallback owner;
	/**
	 * The argument order is token then seed items, the reverse of SaveUserInfoCancelListener's
	 * constructor.
	 */
	SaveUserInfoConfirmListener(TokenLoginCallback token, TokenLoginAction.ResponseToken localResponseToken, ArrayList<SeedItemInfo> seedItems, String hint) {
		this.owner = token;
		this.token = localResponseToken;
		this.seedItems = seedItems;
		this.hint = hint;
	}
	@Override
	public void onClick() {
		Class<?> paramClass = null;
		String paramString1 = "";
		String paramString2 = "";
		if (!(PayUtils.isEmpty(BasicActivity.verifyFlag)) && ("1".equals(BasicActivity.verifyFlag))) {
			PayUtils.savePayItems(this.owner.activity, this.token.userInfo,
					seedItems, this.token.seedStatus);
			PayUtils.updateAccountInfo(this.owner.activity, this.token.accountInfo);
			ScanCodePayActivity.access$1400(this.owner.activity, this.token.userInfo, seedItems, hint, true);

			paramString1 = ScanCodePayActivity.class.getSimpleName();
			paramString2 = ("");
			paramClass = SelectBankCardActivity.class;
		}
		else {
			paramString1 = ScanCodePayActivity.class.getSimpleName();
			paramString2 = ("0000");
			paramClass = IdentityVerifyActivity.class;
			this.owner.activity.getApplicationContext();
			SessionManager.clearSession();
		}
		this.owner.activity.startNextActivity(paramClass, paramString1, paramString2);
	}
}
