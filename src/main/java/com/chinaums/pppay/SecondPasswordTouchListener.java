/*
 * Moves focus to the second password field when that field is touched; returning false lets the
 * view still process the touch.
 */
package com.chinaums.pppay;

import android.view.MotionEvent;
import android.view.View;

final class SecondPasswordTouchListener implements View.OnTouchListener {
	
	final SetPasswordActivity activity;
	
	SecondPasswordTouchListener(SetPasswordActivity ia) {
		activity = ia;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		activity.secondPasswordView.requestFocus();
		return false;
	}

}
