/*
 * Feeds the coupon selection list from three static lists kept in BasicActivity (availableCoupons,
 * expiredCoupons, usedCoupons), flattened into one index space with two synthetic rows. Position 0
 * is a "do not use a coupon" row, then come the available coupons, a header row for invalid
 * coupons, the expired coupons and finally the used coupons. getCouponAt and getItemViewType apply
 * the same range checks, so each position maps to one item and one of five row types. getView then
 * builds or reuses a row of that type and checks the row whose position equals
 * BasicActivity.selectedCouponIndex.
 */
package com.chinaums.pppay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chinaums.pppay.model.CouponItemInfo;

/**
 * 优惠券列表适配器
 */
final class CouponListAdapter extends BaseAdapter
{
    /**
     * 不使用优惠券布局
     */
    public final int viewTypeNoUse;

    /**
     * 可用优惠券布局
     */
    public final int viewTypeUsable;

    /**
     * 分割线布局
     */
    public final int viewTypeDivider;

    /**
     * 已过期优惠券布局
     */
    public final int viewTypeExpired;

    /**
     * 已使用优惠券布局
     */
    public final int viewTypeUsed;

    /**
     * Host activity; supplies the context for inflating rows and formatValidPeriod for the
     * validity-range text.
     */
    final ActivitySelectCoupon activity;

    CouponListAdapter(ActivitySelectCoupon couponListActivity)
    {
        activity = couponListActivity;
        // These codes equal the values getItemViewType returns, 0 through 4, which is why
        // getViewTypeCount reports 5.
        viewTypeNoUse = 0;
        viewTypeUsable = 1;
        viewTypeDivider = 2;
        viewTypeExpired = 3;
        viewTypeUsed = 4;
    }

    /**
     * Maps a flat position to a coupon. With A available and E expired coupons: 0 is a new
     * placeholder, 1..A read availableCoupons[index-1], A+1 is a new header placeholder,
     * A+2..A+E+1 read expiredCoupons[index-A-2], and later positions read
     * usedCoupons[index-(A+E+2)]. For example, with A=2, E=1 and U=1, index 4 gives
     * expiredCoupons[0] and index 5 gives usedCoupons[0]. A position past every range returns
     * null.
     */
    public static CouponItemInfo getCouponAt(int couponIndex)
    {
        CouponItemInfo coupon = null;
        if (couponIndex == 0)
        {
            // 不使用优惠券
            coupon = new CouponItemInfo();
            // The placeholder carries only a subtitle; getView reads nothing else for this row
            // type.
            coupon.subtitle = "有钱就是任性，\n不使用优惠券！";
        }
        else if (couponIndex > 0 && couponIndex <= BasicActivity.availableCoupons.size())
        {
            // 可用优惠券
            coupon = BasicActivity.availableCoupons.get(couponIndex - 1);
        }
        else if (couponIndex == BasicActivity.availableCoupons.size() + 1)
        {
            // 已过期优惠券标题
            coupon = new CouponItemInfo();
            coupon.subtitle = "已失效的优惠券";
        }
        else if (couponIndex > BasicActivity.availableCoupons.size() && couponIndex <= BasicActivity.availableCoupons.size() + BasicActivity.expiredCoupons.size() + 1)
        {
            // 不可用优惠券
            coupon = BasicActivity.expiredCoupons.get(couponIndex - BasicActivity.availableCoupons.size() - 1 - 1);
        }
        else if (couponIndex > BasicActivity.availableCoupons.size() + BasicActivity.expiredCoupons.size() + 1 && couponIndex <= BasicActivity.availableCoupons.size() + BasicActivity.expiredCoupons.size()
            + BasicActivity.usedCoupons.size() + 2)
        {
            // 已使用优惠券
            coupon = BasicActivity.usedCoupons.get(couponIndex - (BasicActivity.availableCoupons.size() + BasicActivity.expiredCoupons.size() + 2));
        }
        return coupon;
    }

    /**
     * Total rows are the three list sizes plus the two synthetic rows; the early 0 is returned
     * only when all three lists are null.
     */
    public final int getCount()
    {
        if (BasicActivity.availableCoupons == null && BasicActivity.expiredCoupons == null && BasicActivity.usedCoupons == null)
        {
            return 0;
        }
        // Example: 2 available, 1 expired and 1 used gives 6 rows, positions 0 to 5.
        return BasicActivity.availableCoupons.size() + BasicActivity.expiredCoupons.size() + BasicActivity.usedCoupons.size() + 2;
    }

    public final Object getItem(int couponIndex)
    {
        return getCouponAt(couponIndex);
    }

    public final long getItemId(int couponIndex)
    {
        // The position itself serves as the id, so ids follow positions rather than particular
        // coupons.
        return couponIndex;
    }

    /**
     * Uses the same ranges as getCouponAt so that a position's row type and its item agree; -1
     * comes back only for positions beyond every range. Any change to the row ordering must be
     * made in both methods.
     */
    public final int getItemViewType(int couponIndex)
    {
        if (couponIndex == 0)
        {
            return 0;
        }
        if (couponIndex > 0 && couponIndex <= BasicActivity.availableCoupons.size())
        {
            return 1;
        }
        if (couponIndex == BasicActivity.availableCoupons.size() + 1)
        {
            return 2;
        }
        if (couponIndex > BasicActivity.availableCoupons.size() && couponIndex <= BasicActivity.availableCoupons.size() + BasicActivity.expiredCoupons.size() + 1)
        {
            return 3;
        }
        if (couponIndex > BasicActivity.availableCoupons.size() + BasicActivity.expiredCoupons.size() + 1 && couponIndex <= BasicActivity.availableCoupons.size() + BasicActivity.expiredCoupons.size() + BasicActivity.usedCoupons.size() + 2)
        {
            return 4;
        }
        return -1;
    }

    /**
     * Fills the row for a position according to its view type. A list only recycles convert views
     * within the same view type, so a holder read from a recycled row was created by the same
     * case. Types 0 and 1 break out to the checkbox sync at the end, while types 2, 3 and 4 return
     * early and skip it.
     */
    public final View getView(int couponIndex, View couponItemConvertView, ViewGroup couponItemGroup)
    {
        CouponItemInfo coupon = getCouponAt(couponIndex);

        switch (getItemViewType(couponIndex))
        {
            case 0:
            {
                // The placeholder row is filled only when it is inflated; its text does not depend
                // on the position, since position 0 is the only row of this type.
                if (couponItemConvertView == null)
                {
                    couponItemConvertView = View.inflate(activity.getApplicationContext(), R.layout.layout_item_coupon_list, null);
                    CouponViewHolder couponItemViewHolder = new CouponViewHolder(this);

                    couponItemViewHolder.valueView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_value);
                    couponItemViewHolder.titleView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_title);
                    couponItemViewHolder.durationView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_duration);
                    couponItemViewHolder.checkBox = (CheckBox) couponItemConvertView.findViewById(R.id.cb_choiced);
                    couponItemConvertView.setTag(couponItemViewHolder);

                    //设置边框
                    couponItemViewHolder.valueView.setBackgroundResource(R.drawable.coupon_disuse);
                    couponItemViewHolder.valueView.setText("");
                    couponItemViewHolder.titleView.setText(coupon.subtitle);
                    couponItemViewHolder.durationView.setText("");
                }

                break;
            }

            case 1:
            {
                CouponViewHolder couponItemViewHolder = null;
                if (couponItemConvertView == null)
                {
                    couponItemConvertView = View.inflate(activity.getApplicationContext(), R.layout.layout_item_coupon_list, null);
                    // This holder stores no checkBox; the checkbox of an available row is found by
                    // id after the switch instead.
                    couponItemViewHolder = new CouponViewHolder(this);
                    couponItemViewHolder.valueView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_value);
                    couponItemViewHolder.titleView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_title);
                    couponItemViewHolder.durationView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_duration);
                    couponItemConvertView.setTag(couponItemViewHolder);
                }
                else
                {
                    couponItemViewHolder = (CouponViewHolder) couponItemConvertView.getTag();
                }
                // Value, subtitle and the validity range built from beginTime and endTime are set
                // on every call, because a recycled row may have shown another coupon.
                couponItemViewHolder.valueView.setText(coupon.couponValue);
                couponItemViewHolder.titleView.setText(coupon.subtitle);
                couponItemViewHolder.durationView.setText(activity.formatValidPeriod(coupon.beginTime, coupon.endTime));
                break;
            }
            case 2:
            {
                if (couponItemConvertView == null)
                {
                    // The header row uses its own layout with no bound data, so a recycled header
                    // view is returned as it is.
                    couponItemConvertView = View.inflate(activity.getApplicationContext(), R.layout.layout_item_coupon_list_disable_diver, null);
                }
                return couponItemConvertView;
            }
            case 3:
            {
                CouponViewHolder couponItemViewHolder = null;
                if (couponItemConvertView == null)
                {
                    couponItemConvertView = View.inflate(activity.getApplicationContext(), R.layout.layout_item_coupon_list, null);
                    couponItemViewHolder = new CouponViewHolder(this);
                    couponItemViewHolder.valueView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_value);
                    couponItemViewHolder.titleView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_title);
                    couponItemViewHolder.durationView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_duration);
                    couponItemViewHolder.checkBox = (CheckBox) couponItemConvertView.findViewById(R.id.cb_choiced);
                    couponItemViewHolder.choicedLayout = couponItemConvertView.findViewById(R.id.layout_choiced);

                    //设置边框
                    couponItemViewHolder.valueView.setBackgroundResource(R.drawable.item_coupon_gray);
                    // Removing the button drawable and setting a background puts the
                    // coupon_expired image where the check mark would be.
                    couponItemViewHolder.checkBox.setButtonDrawable(null);
                    couponItemViewHolder.checkBox.setBackgroundResource(R.drawable.coupon_expired);
                    couponItemConvertView.setTag(couponItemViewHolder);
                }
                else
                {
                    couponItemViewHolder = (CouponViewHolder) couponItemConvertView.getTag();
                }
                couponItemViewHolder.valueView.setText(coupon.couponValue);
                couponItemViewHolder.titleView.setText(coupon.subtitle);
                couponItemViewHolder.durationView.setText(activity.formatValidPeriod(coupon.beginTime, coupon.endTime));
                // Returning here skips the selection sync below, so selectedCouponIndex does not
                // affect expired rows.
                return couponItemConvertView;
            }
            case 4:
            {
                CouponViewHolder couponItemViewHolder = null;
                if (couponItemConvertView == null)
                {
                    couponItemConvertView = View.inflate(activity.getApplicationContext(), R.layout.layout_item_coupon_list, null);
                    couponItemViewHolder = new CouponViewHolder(this);
                    couponItemViewHolder.valueView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_value);
                    couponItemViewHolder.titleView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_title);
                    couponItemViewHolder.durationView = (TextView) couponItemConvertView.findViewById(R.id.tv_coupon_duration);
                    couponItemViewHolder.checkBox = (CheckBox) couponItemConvertView.findViewById(R.id.cb_choiced);
                    couponItemViewHolder.choicedLayout = couponItemConvertView.findViewById(R.id.layout_choiced);

                    //设置边框
                    couponItemViewHolder.valueView.setBackgroundResource(R.drawable.item_coupon_gray);
                    couponItemViewHolder.checkBox.setButtonDrawable(null);
                    // Same treatment as expired rows, but with the coupon_used image.
                    couponItemViewHolder.checkBox.setBackgroundResource(R.drawable.coupon_used);
                    couponItemConvertView.setTag(couponItemViewHolder);
                }
                else
                {
                    couponItemViewHolder = (CouponViewHolder) couponItemConvertView.getTag();
                }
                couponItemViewHolder.valueView.setText(coupon.couponValue);
                couponItemViewHolder.titleView.setText(coupon.subtitle);
                couponItemViewHolder.durationView.setText(activity.formatValidPeriod(coupon.beginTime, coupon.endTime));
                return couponItemConvertView;
            }
            default:
                // For any other type, the passed convert view is returned unchanged.
                return couponItemConvertView;
        }

        // Looked up by id rather than through the holder, because the available-coupon holder does
        // not keep the checkbox. Only the row whose position equals
        // BasicActivity.selectedCouponIndex is checked, so changing that index and refreshing the
        // list moves the check mark.
        CheckBox choiced = (CheckBox) couponItemConvertView.findViewById(R.id.cb_choiced);
        if (choiced != null && choiced.isEnabled())
            choiced.setChecked(BasicActivity.selectedCouponIndex == couponIndex);

        return couponItemConvertView;
    }

    /**
     * Must cover the five codes returned by getItemViewType so the list keeps a separate recycle
     * pool for each row layout.
     */
    public final int getViewTypeCount()
    {
        return 5;
    }
}
