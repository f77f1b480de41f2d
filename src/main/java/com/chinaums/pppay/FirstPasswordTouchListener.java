/*
 * Moves focus to the first password field when that field is touched.
 */
package com.chinaums.pppay;

import android.view.MotionEvent;
import android.view.View;

final class FirstPasswordTouchListener implements View.OnTouchListener {
	
	final SetPasswordActivity activity;
	
	FirstPasswordTouchListener(SetPasswordActivity ia) {
		activity = ia;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		activity.firstPasswordView.requestFocus();
		// Returning false leaves the touch unconsumed, so the view still handles it normally.
		return false;
	}

}
