/*
 * Receives security keypad events for SetPasswordActivity; all four callbacks are empty, so clear,
 * click, confirm and key input have no effect here.
 */
package com.chinaums.pppay;

import com.chinaums.securitykeypad.SecurityKeypadListener;

final class KeypadListener implements SecurityKeypadListener {
	final SetPasswordActivity activity;
	
	KeypadListener(SetPasswordActivity ia) {
		activity = ia;
	}

	@Override
	public final void onClear() {
		
	}

	@Override
	public final void onClick(int paramInt) {

	}

	@Override
	public final void onConfirm() {

	}

	@Override
	public final void onKeyInput(int paramInt) {

	}

}
