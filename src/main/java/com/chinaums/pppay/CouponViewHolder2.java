/*
 * Caches the child views of one coupon row for CouponAdapter, so recycled rows skip repeated
 * lookups.
 */
package com.chinaums.pppay;

import android.widget.LinearLayout;
import android.widget.TextView;

final class CouponViewHolder2 {
	LinearLayout layout;
	TextView valueText;
	TextView merchantText;
	TextView ruleText;
	TextView expDateText;
	LinearLayout arrowLayout;

	final SelectCouponActivity activity;
	
	CouponViewHolder2(SelectCouponActivity ba) {
		activity = ba;
	}
}
