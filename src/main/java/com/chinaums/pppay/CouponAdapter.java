/*
 * Fills coupon rows from a list of CouponItemInfo, with one status value fixed for the whole
 * adapter. Status 1 or 2 draws rows with the used background and no click handling. Any other
 * status uses the normal background and sends taps on the arrow area to
 * SelectCouponActivity.onCouponClick through CouponItemClickListener. Each row shows the value,
 * the subtitle and a date range formatted by SelectCouponActivity.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.pppay.model.CouponItemInfo;

import java.util.ArrayList;

final class CouponAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Set once in the constructor; it decides the background and clickability of every row.
	 */
	private int status = 0;

	ArrayList<CouponItemInfo> coupons;
	
	final SelectCouponActivity activity;

	CouponAdapter(SelectCouponActivity ia, Context cxt,
			ArrayList<CouponItemInfo> array, int tag0) {
		this.coupons = array;
		this.context = cxt;
		this.status = tag0;
		this.activity = ia;
	}

	/**
	 * Returns 0 for a null or empty list.
	 */
	public final int getCount() {
		int i;
		if ((this.coupons == null) || (this.coupons.size() <= 0))
			i = 0;
		else
			i = this.coupons.size();
		return i;
	}

	public final Object getItem(int index) {
		return this.coupons.get(index);
	}

	public final long getItemId(int index) {
		return index;
	}

	public final View getView(int index, View convertView,
			ViewGroup parent) {
		CouponViewHolder2 localCouponViewHolder;
		// On first use, inflate the row and cache its child views in a holder tag; recycled views
		// reuse that holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_coupon_item, null);
			localCouponViewHolder = new CouponViewHolder2(this.activity);
			localCouponViewHolder.layout = ((LinearLayout) convertView
					.findViewById(R.id.coupon_layout));
			localCouponViewHolder.valueText = ((TextView) convertView
					.findViewById(R.id.coupon_value));
			localCouponViewHolder.merchantText = ((TextView) convertView
					.findViewById(R.id.coupon_merchant));
			localCouponViewHolder.ruleText = ((TextView) convertView
					.findViewById(R.id.coupon_use_rule));
			localCouponViewHolder.expDateText = ((TextView) convertView
					.findViewById(R.id.coupon_exp_date));
			localCouponViewHolder.arrowLayout = ((LinearLayout) convertView
					.findViewById(R.id.coupon_right_arrow_layout));
			convertView.setTag(localCouponViewHolder);
		} else {
			localCouponViewHolder = (CouponViewHolder2) convertView.getTag();
		}
		//未使用的优惠券点击要有操作
		switch (this.status) {
		case 1:
		case 2:
			localCouponViewHolder.layout
					.setBackgroundResource(R.drawable.coupon_used_item__bg);
			break;
		default:
			localCouponViewHolder.layout
					.setBackgroundResource(R.drawable.coupon_item_bg);
			localCouponViewHolder.arrowLayout
					.setOnClickListener(new CouponItemClickListener(this, index));
			break;
		}
		
		String couponValue = this.coupons.get(index).couponValue;
		String subTitle = coupons.get(index).subtitle;
		// Begin and end times are joined by the activity's formatter.
		String couponDate = SelectCouponActivity.formatDateRange(coupons.get(index).beginTime, coupons.get(index).endTime);
		
		localCouponViewHolder.valueText.setText(couponValue);
		
		localCouponViewHolder.merchantText.setText(subTitle);
		localCouponViewHolder.expDateText.setText(couponDate);
		
		return convertView;
	}
}
