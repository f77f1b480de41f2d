/*
 * Caches the child views of one coupon row so a recycled row can be refilled without repeating
 * findViewById. CouponListAdapter stores it as the row's tag and fills only the fields each row
 * type needs.
 */
package com.chinaums.pppay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class CouponViewHolder
{
    /**
     * 优惠券值
     */
    public TextView valueView;


    /**
     * 标题
     */
    public TextView titleView;

    /**
     * 优惠券时间范围
     */
    public TextView durationView;

    /**
     * 是否选中
     */
    public CheckBox checkBox;

    /**
     * 选中区域布局
     */
    public View choicedLayout;

    final CouponListAdapter adapter;

    public CouponViewHolder(CouponListAdapter couponListAdapter)
    {
        adapter = couponListAdapter;
    }
}
