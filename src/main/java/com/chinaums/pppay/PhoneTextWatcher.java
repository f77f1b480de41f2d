package com.chinaums.pppay;

import android.text.Editable;
import android.text.TextWatcher;

final class PhoneTextWatcher implements TextWatcher {
	PhoneTextWatcher(ActivityModifyPhoneNumber activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		String phone = editable.toString().trim();
		String code = this.activity.verifyCodeInput.getText().toString().trim();
		// Confirm is enabled only for an 11-character phone and a 6-character code after trimming.
		// The check runs only when the watched text changes.
		if (phone.length() == 11 && code.length() == 6) {
			this.activity.confirmButton.setClickable(true);
			this.activity.confirmButton.setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
		} else {
			this.activity.confirmButton.setClickable(false);
			this.activity.confirmButton.setBackgroundResource(R.drawable.button_initail);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
	}

	final ActivityModifyPhoneNumber activity;
}
