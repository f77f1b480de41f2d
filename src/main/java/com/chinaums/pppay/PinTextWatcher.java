/*
 * Mirrors the password field's length in the six passwordDots views. Each length change is posted
 * to the activity's static handler together with the dot to change. Clearing the field hides all
 * six dots directly.
 */
package com.chinaums.pppay;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

final class PinTextWatcher implements TextWatcher {
	PinTextWatcher(ActivityInputPayPassword c) {
		activity = c;
		charCount = 0;
		previousCount = 0;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// previousCount comes from beforeTextChanged, so completion fires once when the length
		// moves to 6, not on an edit that leaves it at 6.
		if (charCount == 6 && charCount != previousCount) {
			this.activity.onPasswordComplete();
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
		previousCount = charSequence.length();
	}

	@Override
	@SuppressLint("NewApi")
	public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
		charCount = charSequence.length();
		if (charCount == 0) {
			for (int pos = 0; pos < 6; ++pos) {
				((TextView)activity.passwordDots.get(pos)).setVisibility(4);
			}
		} else {
			Message message = new Message();
			Object tv = null;
			// Growth sends what=1 with the last filled dot (length 3 gives index 2). Shrinking
			// sends what=2 with the first empty dot (length 2 gives index 2). An unchanged length
			// posts nothing.
			if (previousCount < charCount) {
				message.what = 1;
				tv = activity.passwordDots.get(charCount - 1);
			} else if (previousCount > charCount) {
				message.what = 2;
				tv = activity.passwordDots.get(charCount);
			} else {
				return;
			}
			message.obj = tv;
			ActivityInputPayPassword.handler.sendMessage(message);
		}
	}

	int charCount;
	int previousCount;
	final ActivityInputPayPassword activity;
}
