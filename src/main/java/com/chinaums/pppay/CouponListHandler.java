/*
 * Switches the coupon display screen between two lists when a message arrives. For what 0, it
 * shows the combined list, built fresh with used coupons first and available ones after, using
 * mode 1; for what 1, it shows only the available coupons with mode 0. Other what values are
 * ignored. Each case hides one ListView before showing the other and replaces the activity's
 * couponAdapter.
 */
package com.chinaums.pppay;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

final class CouponListHandler extends Handler {
    final ActivityCouponDisplay activity;

    CouponListHandler(ActivityCouponDisplay couponDisplayActivity)
    {
        this.activity = couponDisplayActivity;
    }

    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                activity.availableListView.setVisibility(8);
                activity.combinedListView.setVisibility(0);
                ArrayList arraylist1 = new ArrayList();
                arraylist1.addAll(BasicActivity.usedCoupons);
                arraylist1.addAll(BasicActivity.availableCoupons);
                activity.couponAdapter = new CouponDisplayAdapter(activity, arraylist1, 1);
                activity.combinedListView.setAdapter(activity.couponAdapter);
                break;
            case 1:
                activity.combinedListView.setVisibility(8);
                activity.availableListView.setVisibility(0);
                activity.couponAdapter = new CouponDisplayAdapter(activity, BasicActivity.availableCoupons, 0);
                activity.availableListView.setAdapter(activity.couponAdapter);
                break;
        }
    }
}
