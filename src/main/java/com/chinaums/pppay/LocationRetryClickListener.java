/*
 * Retry action for the location-failure dialog: it opens the system location settings, then
 * restarts the welcome activity held by the owning handler.
 */
package com.chinaums.pppay;

import android.view.View;

import com.chinaums.pppay.util.PayUtils;

final class LocationRetryClickListener implements View.OnClickListener {
	LocationRetryClickListener(LocationFailHandler handler) {
		owner = handler;
	}

	@Override
	public final void onClick(View view) {
		PayUtils.openLocationSettings(owner.activity);
		owner.activity.restart();
	}

	final LocationFailHandler owner;
}
