/*
 * Callback for token login on the welcome screen. A response copies any non-empty access token,
 * session key, user status and login info into BasicActivity's shared statics, and persists the
 * token and login info. It then either hands the response to onTokenLoginSuccess or ends with
 * finishWithError.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.model.LoginInfo;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.storage.StorageUtils;
import com.chinaums.pppay.storage.JsonStorage;

import java.util.ArrayList;

final class TokenLoginCallback extends ActionCallback {
	TokenLoginCallback(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConnectTimeout(Context context) {
		if (!WelcomeActivity.isExited()) {
			activity.finishWithError("1006", activity.getResources().getString(R.string.connect_timeout));
		}
	}

	@Override
	public final void onResponse(Context context, BaseResponse response) {
		com.chinaums.pppay.util.DialogUtils.dismissLoading();
		// loginFinished is set before the exit check, so StartupNetworkCheckTask will not start
		// login again even when this result is dropped.
		activity.loginFinished = true;
		if (WelcomeActivity.isExited()) {
			return;
		}
		TokenLoginAction.ResponseToken token = (TokenLoginAction.ResponseToken)response;
		// Empty fields leave the earlier shared values in place rather than clearing them.
		if (!TextUtils.isEmpty(token.accessToken)) {
			BasicActivity.accessToken = token.accessToken;
			StorageUtils.saveAccessToken(context, BasicActivity.accessToken);
		}
		if (!TextUtils.isEmpty(token.sessionKey)) {
			BasicActivity.sessionKey = token.sessionKey;
		}
		if (!TextUtils.isEmpty(token.userStatus)) {
			BasicActivity.userStatus = token.userStatus;
		}
		if (token.loginInfo != null) {
			BasicActivity.loginInfo = token.loginInfo;
			JsonStorage.store(BasicActivity.loginInfo, LoginInfo.class);
		}
		ArrayList<SeedItemInfo> arrayList = token.cardList;
		// Only "0000" proceeds. "8002" and "8003" pass through with their own code, and every
		// other code is reported as "2000".
		if ("0000".equals(token.respCode)) {
			if (!TextUtils.isEmpty(token.bankName)) {
				String bankName = token.bankName;
			}
			activity.onTokenLoginSuccess(token);
		} else if ("8002".equals(token.respCode) || "8003".equals(token.respCode)) {
			activity.finishWithError(token.respCode, token.respMsg);
		} else {
			activity.finishWithError("2000", token.respMsg);
		}
	}

	@Override
	public final void onFailure(Context context, String errCode, String errInfo, BaseResponse response) {
		if (WelcomeActivity.isExited()) {
			return;
		}
		// Failures map codes the same way. errCode must be non-null, since equals is called on it.
		if (errCode.equals("8002") || errCode.equals("8003")) {
			activity.finishWithError(errCode, errInfo);
		} else {
			activity.finishWithError("2000", errInfo);
		}
	}

	final WelcomeActivity activity;
}
