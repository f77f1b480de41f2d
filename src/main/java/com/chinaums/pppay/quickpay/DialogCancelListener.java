/*
 * When its dialog is cancelled, this listener passes the DialogQuickPayActivity it was built with
 * to the static access$2500, so the activity handles the cancel.
 */
package com.chinaums.pppay.quickpay;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
	final DialogQuickPayActivity activity;
	DialogCancelListener(DialogQuickPayActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCancel(DialogInterface paramDialogInterface) {
		DialogQuickPayActivity.access$2500(this.activity);
	}

}
