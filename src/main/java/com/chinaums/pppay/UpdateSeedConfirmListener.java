/*
 * Confirm handler for BindCardCallback's update-seed dialog. It opens ActivityInputPayPassword
 * from the callback's VerifySmsCodeActivity, marked as coming from that page, using request code
 * 10.
 */
package com.chinaums.pppay;

import android.content.Intent;

import com.chinaums.pppay.util.ConfirmCallback;

final class UpdateSeedConfirmListener implements ConfirmCallback {
	UpdateSeedConfirmListener(BindCardCallback ap) {
		activity = ap;
	}

	@Override
	public final void onConfirm() {
		Intent intent = new Intent(activity.activity, ActivityInputPayPassword.class);
		intent.putExtra("pageFrom", VerifySmsCodeActivity.class.getSimpleName());
		activity.activity.startActivityForResult(intent, 10);
	}

	final BindCardCallback activity;
}
