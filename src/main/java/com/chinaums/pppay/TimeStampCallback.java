/*
 * Callback for the timestamp request on the welcome screen. Each path hides loading first and does
 * nothing more once WelcomeActivity reports it has exited. A non-empty timeStamp calls
 * onTimeStampReceived, and every other outcome ends through finishWithError.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.net.action.GetTimeStampAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.util.DialogUtils;

final class TimeStampCallback extends ActionCallback {
	TimeStampCallback(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConnectTimeout(Context context) {
		DialogUtils.dismissLoading();
		if (WelcomeActivity.isExited()) {
			return;
		}
		// A timeout reports "1006" with the connect-timeout text, while an empty timestamp or a
		// failure reports "2000" with the message received.
		activity.finishWithError("1006", context.getResources().getString(R.string.connect_timeout));
	}

	@Override
	public final void onResponse(Context context, BaseResponse response) {
		DialogUtils.dismissLoading();
		if (WelcomeActivity.isExited()) {
			return;
		}
		GetTimeStampAction.Response r = (GetTimeStampAction.Response)response;
		if (!TextUtils.isEmpty(r.timeStamp)) {
			activity.onTimeStampReceived();
		} else {
			activity.finishWithError("2000", r.respMsg);
		}
	}

	@Override
	public final void onFailure(Context context, String errCode, String errInfo, BaseResponse response) {
		DialogUtils.dismissLoading();
		if (WelcomeActivity.isExited()) {
			return;
		}
		activity.finishWithError("2000", errInfo);
	}

	final WelcomeActivity activity;
}
