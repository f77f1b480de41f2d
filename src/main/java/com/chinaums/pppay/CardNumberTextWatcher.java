/*
 * Formats a card-number EditText into space-separated groups as the user types, then repeats the
 * submit-button check used by the card-info watcher. beforeTextChanged records the cursor, and
 * onTextChanged records where the edit started and how many characters it inserted.
 * afterTextChanged uses these three values to place the cursor after rewriting the text. lastText
 * holds the last formatted string, so the re-entrant call caused by setText returns early instead
 * of formatting again.
 */
package com.chinaums.pppay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chinaums.pppay.util.UrlUtils;

public final class CardNumberTextWatcher
		implements TextWatcher {
	final InputCardInfoActivity activity;
	private EditText editText;
	/**
	 * Last formatted text written back to the field; it is null until the first change, so the
	 * first edit is always formatted.
	 */
	String lastText;
	/**
	 * Count of characters inserted by the latest edit, taken from onTextChanged's last argument.
	 */
	int changeCount;
	/**
	 * Index where the latest edit began.
	 */
	int changeStart;
	/**
	 * Cursor position captured just before the latest edit.
	 */
	int selectionStart;

	public CardNumberTextWatcher(InputCardInfoActivity inputcardinfoactivity, EditText editText) {
		super();
		activity = inputcardinfoactivity;
		this.editText = editText;
	}

	public final void afterTextChanged(Editable editable) {
		String s = editable.toString();
		// Equal text means this call came from the setText below, so nothing more is done.
		if(lastText != null && lastText.equals(s)) {
			return;
		}
		// Group the card number in blocks of four separated by spaces
		lastText = UrlUtils.insertSeparator(s, 4, 4, ' ');
		// The text is written back only when formatting changed it.
		if(!lastText.equals(s)) {
			editText.setText(lastText);
			// The cursor is repositioned only when the edit began at index 0. It goes to the end
			// if the text is one shorter than the inserted count, or back to its earlier spot if
			// equal. Otherwise it keeps its spot, shifted by the change in length.
			if(changeStart == 0) {
				if(editable.length() == changeCount - 1) {
					editText.setSelection(lastText.length());
				} else if(editable.length() == changeCount) {
					editText.setSelection(selectionStart);
				} else {
					// Clamps the cursor to the range 0 to the formatted length. For example, a
					// cursor at 5, raw length 9 and formatted length 11 gives 5 + 11 - 9 = 7.
					editText.setSelection(Math.max(0, Math.min(lastText.length(), selectionStart + lastText.length() - s.length())));
				}
			}
		}
		// From here the logic duplicates CardInfoTextWatcher, so any change to the submit rules
		// must be made in both watchers.
		if("1".equals(activity.mobileFlag)) {
			if(TextUtils.isEmpty(activity.mobileInput.getText().toString().trim())) {
				activity.mobileClearButton.setVisibility(View.GONE);
				activity.submitButton.setClickable(false);
				activity.submitButton.setBackgroundResource(R.drawable.button_initail);
				return;
			}
			activity.mobileClearButton.setVisibility(View.VISIBLE);
		}
		if(!"1".equals(activity.idFlag) || !TextUtils.isEmpty(((CharSequence) (activity.idInput.getText().toString().trim())))) {
			boolean flag;
			if(activity.cardType.equals("1") || activity.cardType.equalsIgnoreCase("c")) {
				if(!"1".equals(activity.cvv2Flag) || !TextUtils.isEmpty(((CharSequence) (activity.cvv2Input.getText().toString().trim())))) {
					String s1 = activity.expiryInput.getText().toString().trim();
					flag = !"1".equals(activity.expiryFlag) || !TextUtils.isEmpty(((CharSequence) (s1)));
				} else {
					flag = false;
				}
			} else {
				flag = !"1".equals(activity.ownerFlag) || !TextUtils.isEmpty(((CharSequence) (activity.ownerInput.getText().toString().trim())));
			}
			if(flag) {
				if(activity.agreeCheckBox.isChecked()) {
					activity.submitButton.setClickable(true);
					activity.submitButton.setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
				}
				return;
			}
		}
		activity.submitButton.setClickable(false);
		activity.submitButton.setBackgroundResource(R.drawable.button_initail);
		return;
	}

	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
		// Saved so afterTextChanged can restore the cursor when the inserted count equals the new
		// text length.
		selectionStart = editText.getSelectionStart();
		
	}

	public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
		// Per the TextWatcher contract, i is the start of the change and k is the number of
		// characters inserted.
		changeStart = i;
		changeCount = k;
		
	}
}
