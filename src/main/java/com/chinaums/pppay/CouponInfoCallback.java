/*
 * Applies a coupon-query reply to DisplayViewPayActivity. On success code "0000" it refreshes the
 * three static coupon lists in BasicActivity, then shows or hides the coupon count badge and asks
 * the activity to redraw its coupon view. Timeouts show a connect-timeout dialog and errors show
 * the error message; a non-success code is ignored without feedback.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.model.CouponItemInfo;
import com.chinaums.pppay.net.action.GetCouponInfoAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

import java.util.ArrayList;

final class CouponInfoCallback  extends ActionCallback
{
    final DisplayViewPayActivity activity;

    CouponInfoCallback(DisplayViewPayActivity displayviewpayactivity)
    {
        activity = displayviewpayactivity;
    }

    @Override
    public final void onTimeout(Context context)
    {
        DialogUtils.showDialog(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onSuccess(Context context, BaseResponse baseresponse)
    {
        GetCouponInfoAction.Response response = (GetCouponInfoAction.Response)baseresponse;
        if(!TextUtils.isEmpty(response.respCode) && response.respCode.equals("0000"))
        {
            ArrayList<CouponItemInfo> availableList = response.availableCoupons;
            // Each list is replaced by the reply's list only when its count string is non-empty
            // and the list exists; otherwise the existing static list is cleared in place, which
            // requires that static list to be non-null already.
            if(PayUtils.isEmpty(response.availableCount) || availableList == null)
                BasicActivity.availableCoupons.clear();
            else
                BasicActivity.availableCoupons = availableList;
            ArrayList<CouponItemInfo> unusableList = response.unusableCoupons;
            if(PayUtils.isEmpty(response.unusableCount) || unusableList == null)
                BasicActivity.unusableCoupons.clear();
            else
                BasicActivity.unusableCoupons = unusableList;
            ArrayList<CouponItemInfo> usedList = response.usedCoupons;
            if(PayUtils.isEmpty(response.usedCount) || usedList == null)
                BasicActivity.usedCoupons.clear();
            else
                BasicActivity.usedCoupons = usedList;
            
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the badge keeps its layout
            // space when hidden; with three available coupons the text is format_num_coupon filled
            // with 3.
            if(BasicActivity.availableCoupons != null && BasicActivity.availableCoupons.size() > 0) {
            	activity.couponCountText.setVisibility(0);
            	activity.couponIcon.setVisibility(0);
            	String countText = String.format(activity.getResources().getString(R.string.format_num_coupon), new Object[] {
                    Integer.valueOf(BasicActivity.availableCoupons.size())
                });
            	activity.couponCountText.setText(countText);
            } else {
            	activity.couponCountText.setVisibility(4);
            	activity.couponIcon.setVisibility(4);
            }

            // updateCouponView runs after all three lists are replaced, so it reads the new
            // contents.
            activity.updateCouponView();
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMsg, BaseResponse baseresponse)
    {
        DialogUtils.showDialog(context, errorMsg);
    }
}
