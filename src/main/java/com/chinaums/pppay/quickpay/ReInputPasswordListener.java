/*
 * Re-input button handler for the dialog QuickPayCallback opens on errCode 99101. It calls
 * DialogQuickPayActivity.access$3000 on the callback's activity.
 */
package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.util.DialogClickListener;

final class ReInputPasswordListener implements DialogClickListener {
	final QuickPayCallback owner;
	ReInputPasswordListener(QuickPayCallback quickPayCallback) {
		this.owner = quickPayCallback;
	}
	@Override
	public void onClick() {
		DialogQuickPayActivity.access$3000(owner.activity);
	}
}
