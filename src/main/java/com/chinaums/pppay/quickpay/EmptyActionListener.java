/*
 * Dialog click listener for DialogQuickPayActivity whose onClick has an empty body, so a click
 * triggers nothing here.
 */
package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.util.DialogClickListener;

final class EmptyActionListener implements DialogClickListener {
	final DialogQuickPayActivity activity;
	EmptyActionListener(DialogQuickPayActivity activity2) {
		activity = activity2;
	}
	@Override
	public void onClick() {}
}
