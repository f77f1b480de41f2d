/*
 * Handler callback for the location result on the welcome screen. It always hides loading first.
 * Code 9010 prepares the environment and starts login unless it has already started; any other
 * code shows a failure dialog that retries through LocationRetryClickListener.
 */
package com.chinaums.pppay;

import android.os.Handler;
import android.os.Message;

import com.chinaums.pppay.util.DialogUtils;

final class LocationFailHandler implements Handler.Callback {
	LocationFailHandler(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message message) {
		DialogUtils.dismissLoading();
		if (message.what == 9010) {
			activity.prepareEnvironment();
			if (!activity.loginStarted) {
				activity.startLogin();
			}
		} else {
			DialogUtils.showDialog(activity, activity.getResources()
							.getString(R.string.location_get_fail_title),
					activity.getResources()
							.getString(R.string.location_get_fail_prompt),
					17, null, activity.getResources()
							.getString(R.string.confirm), null,
					new LocationRetryClickListener(this));
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

	final WelcomeActivity activity;
}
