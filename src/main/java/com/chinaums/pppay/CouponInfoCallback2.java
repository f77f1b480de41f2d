/*
 * Receives the coupon query reply for SelectCouponActivity, keeps the usable and unusable lists
 * when their counts and contents are non-empty, then asks the activity to show them. Timeouts and
 * failures only show a message.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetCouponInfoAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

final class CouponInfoCallback2 extends ActionCallback {
	
	final SelectCouponActivity activity;
	
	CouponInfoCallback2(SelectCouponActivity ba){
		activity = ba;
	}

	@Override
	public final void onTimeout(Context context) {
		DialogUtils.showMessage(context,
				context.getResources().getString(R.string.connect_timeout));
	}

	@Override
	public final void onSuccess(Context localContext,
			BaseResponse localBaseResponse) {
		GetCouponInfoAction.Response localResponse = (GetCouponInfoAction.Response) localBaseResponse;
		// A missing code or one other than "0000" returns silently, so showCoupons is not called.
		if ((TextUtils.isEmpty(localResponse.respCode))
				|| (!localResponse.respCode.equals("0000")))
			return;

		// The count is parsed as an int and must exceed 0, and the list must be non-empty; for
		// example, a count of "0" leaves usableCoupons as it was.
		if ((!PayUtils.isEmpty(localResponse.usableCount))
				&& (localResponse.usableList != null)
				&& (Integer.valueOf(localResponse.usableCount).intValue() > 0)
				&& (localResponse.usableList.size() > 0))
			this.activity.usableCoupons = localResponse.usableList;

		if ((!PayUtils.isEmpty(localResponse.unusableCount))
				&& (localResponse.unusableList != null)
				&& (Integer.valueOf(localResponse.unusableCount).intValue() > 0)
				&& (localResponse.unusableList.size() > 0))
			this.activity.unusableCoupons = localResponse.unusableList;

		this.activity.showCoupons();
	}

	@Override
	public final void onFailure(Context context, String a, String b,
			BaseResponse resp) {
		// Shows the second string argument as the message.
		DialogUtils.showMessage(context, b);
	}
}
