/*
 * Routes cancellation of a dialog to SetPasswordActivity.handleDialogCancel, the same handler that
 * PasswordDialogCallback uses.
 */
package com.chinaums.pppay;

import android.content.DialogInterface;

final class PasswordCancelListener implements DialogInterface.OnCancelListener {
	
	final SetPasswordActivity activity;
	
	PasswordCancelListener(SetPasswordActivity ia) {
		activity = ia;
	}

	@Override
	public final void onCancel(DialogInterface paramDialogInterface) {
		activity.handleDialogCancel();
	}

}
