/*
 * Click handler for the forget-password button of the dialog that QuickPayCallback opens. It
 * starts AddCardActivity from the callback's activity, with the pageFrom extra set to forgetPwd so
 * that page can tell where it was opened from.
 */
package com.chinaums.pppay.quickpay;

import android.content.Intent;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.util.DialogClickListener;

final class ForgetPasswordListener implements DialogClickListener {
	final QuickPayCallback owner;
	ForgetPasswordListener(QuickPayCallback quickPayCallback) {
		this.owner = quickPayCallback;
	}
	@Override
	public void onClick() {
		Intent intent = new Intent(owner.activity.getApplicationContext(),
				AddCardActivity.class);
		intent.putExtra("pageFrom", "forgetPwd");
		owner.activity.startActivity(intent);
	}
}
