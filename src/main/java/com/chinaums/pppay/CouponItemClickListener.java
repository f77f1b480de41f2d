/*
 * Forwards a tap on a coupon row to SelectCouponActivity.onCouponClick, with the position captured
 * when the row was bound.
 */
package com.chinaums.pppay;

import android.view.View;

final class CouponItemClickListener implements View.OnClickListener {

	final int position;
	final CouponAdapter adapter;

	CouponItemClickListener(CouponAdapter ba, int tag) {
		this.adapter = ba;
		this.position = tag;
	}

	@Override
	public final void onClick(View paramView) {
		this.adapter.activity.onCouponClick(this.position);
	}

}
