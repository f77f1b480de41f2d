/*
 * Adapts the DialogCancelCallback interface to SetPasswordActivity.handleDialogCancel, sharing
 * that handler with PasswordCancelListener.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.util.DialogCancelCallback;

final class PasswordDialogCallback implements DialogCancelCallback {
	final SetPasswordActivity activity;
	
	PasswordDialogCallback(SetPasswordActivity ia) {
		activity = ia;
	}

	@Override
	public final void onCancel() {
		activity.handleDialogCancel();
	}

}
