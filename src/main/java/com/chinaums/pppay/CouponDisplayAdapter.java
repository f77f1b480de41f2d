/*
 * Turns a list of coupons into rows for ActivityCouponDisplay. Each row shows the coupon's value,
 * its subtitle, a state label and its validity range. The only state the adapter reads from
 * outside is the size of BasicActivity.usedCoupons, taken once when it is built; it decides how
 * many leading rows are drawn as used.
 */
package com.chinaums.pppay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.pppay.model.CouponItemInfo;

import java.util.ArrayList;

/**
 * Coupon rows of ActivityCouponDisplay. Mode 1 lists used coupons first (greyed) and then the
 * available ones; mode 0 lists available coupons only.
 */
final class CouponDisplayAdapter extends BaseAdapter {

    private final ActivityCouponDisplay activity;
    private final ArrayList<CouponItemInfo> coupons;
    private final int mode;
    private final int usedCount;

    CouponDisplayAdapter(ActivityCouponDisplay activity, ArrayList<CouponItemInfo> coupons, int mode) {
        this.activity = activity;
        this.coupons = coupons;
        this.mode = mode;
        // In mode 1 the first usedCount rows are drawn as used, so the list passed in must start
        // with the used coupons. Any other mode sets this to 0 and no row is greyed.
        this.usedCount = mode == 1 ? BasicActivity.usedCoupons.size() : 0;
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter rather than an exception.
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_coupon_item, parent, false);
        }
        CouponItemInfo coupon = coupons.get(position);
        // With 2 used coupons, rows 0 and 1 get the used background and label, and rows from 2 on
        // get the usable ones.
        boolean used = position < usedCount;
        ((LinearLayout) convertView.findViewById(R.id.coupon_layout))
                .setBackgroundResource(used ? R.drawable.coupon_used_item__bg : R.drawable.coupon_item_bg);
        ((TextView) convertView.findViewById(R.id.coupon_value)).setText(coupon.couponValue);
        ((TextView) convertView.findViewById(R.id.coupon_merchant)).setText(coupon.subtitle);
        ((TextView) convertView.findViewById(R.id.coupon_use_rule)).setText(used
                ? activity.getString(R.string.ppplugin_coupon_state_used) : activity.getString(R.string.ppplugin_coupon_state_usable));
        ((TextView) convertView.findViewById(R.id.coupon_exp_date))
                .setText(SelectCouponActivity.formatDateRange(coupon.beginTime, coupon.endTime));
        // Rows here only display coupons, so the arrow that hints at a tappable row is hidden
        // every time, including on recycled views.
        convertView.findViewById(R.id.coupon_right_arrow_layout).setVisibility(View.GONE);
        return convertView;
    }
}
