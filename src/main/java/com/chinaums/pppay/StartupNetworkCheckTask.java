/*
 * Startup step that chooses between the no-network dialog, direct login and a timestamp request.
 * Only the first run clears firstLaunch and checks the network.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.util.PayUtils;

final class StartupNetworkCheckTask implements Runnable {
	StartupNetworkCheckTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.firstLaunch) {
			activity.firstLaunch = false;
			// A first visit outside bizType "2"/"5" gets its own prompt; otherwise the generic
			// no-network prompt is shown.
			if (!PayUtils.isNetworkAvailable(activity, false)) {
				if ((PayUtils.isFirstVisit(activity.getApplicationContext())) && (!(BasicActivity.bizType.equals("2")) && (!(BasicActivity.bizType.equals("5"))))) {
					activity.showNoNetworkDialog(activity.getResources().getString(R.string.ppplugin_firstvisit_no_network_prompt));
				} else {
					activity.showNoNetworkDialog(activity.getResources().getString(R.string.ppplugin_no_network_prompt));
				}
			} else {
				activity.prepareEnvironment();
				if (!activity.loginFinished) {
					activity.startLogin();
					return;
				}
			}
		} else if ((BasicActivity.bizType.equals("2")) || (BasicActivity.bizType.equals("5"))) {
			// Later runs for bizType "2" or "5" go straight to login; other types fetch a
			// timestamp first, and its callback decides what follows.
			activity.prepareEnvironment();
			if (!activity.loginFinished) {
				activity.startLogin();
			}
		} else {
			activity.requestTimeStamp();
		}
	}

	final WelcomeActivity activity;
}
