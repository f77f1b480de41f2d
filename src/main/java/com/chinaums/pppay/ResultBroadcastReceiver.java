/*
 * Receiver that forwards WelcomeActivity.resultAction broadcasts, such as the bind-only result
 * BindCardCallback sends, to onPayResult with their errCode and errInfo extras. Other actions are
 * ignored.
 */
package com.chinaums.pppay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ResultBroadcastReceiver extends BroadcastReceiver {
	ResultBroadcastReceiver(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(WelcomeActivity.resultAction)) {
			String errCode = intent.getExtras().getString("errCode");
			String errInfo = intent.getExtras().getString("errInfo");
			activity.onPayResult(errCode, errInfo);
		}
	}

	final WelcomeActivity activity;
}
