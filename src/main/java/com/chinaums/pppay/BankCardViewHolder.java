/*
 * Caches the child views of one bank card row, so BankCardAdapter can rebind a recycled row
 * without looking them up again.
 */
package com.chinaums.pppay;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class BankCardViewHolder {
	TextView couponText;
	ImageView arrowImage;
	TextView balanceText;
	LinearLayout balanceLayout;
	ImageView logoView;
	TextView tailText;
	TextView nameText;

	final SelectBankCardActivity activity;
	
	BankCardViewHolder(SelectBankCardActivity ia) {
		activity = ia;
	}
}
