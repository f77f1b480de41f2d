/*
 * Runnable that shows WelcomeActivity's no-network dialog, titled with the disconnect string, each
 * time it runs.
 */
package com.chinaums.pppay;

final class DisconnectNetworkTask implements Runnable {
	DisconnectNetworkTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.showNoNetworkDialog(
				activity.getResources().getString(R.string.title_dialog_disconnect_network));
	}

	final WelcomeActivity activity;
}
