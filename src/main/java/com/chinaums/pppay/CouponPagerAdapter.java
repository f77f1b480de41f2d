/*
 * Serves SelectCouponActivity.pageViews to a ViewPager: each page view is added when the pager
 * asks for a position and removed when the pager releases it.
 */
package com.chinaums.pppay;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

final class CouponPagerAdapter extends PagerAdapter {
	
	final SelectCouponActivity activity;
	
	CouponPagerAdapter(SelectCouponActivity ia) {
		activity = ia;
	}

	@Override
	public final void destroyItem(View paramView, int paramInt,
			Object paramObject) {
		((ViewPager) paramView).removeView((View) activity.pageViews.get(paramInt));
	}

	@Override
	public final int getCount() {
		return activity.pageViews.size();
	}

	@Override
	public final Object instantiateItem(View paramView, int paramInt) {
		((ViewPager) paramView).addView((View) activity.pageViews.get(paramInt));
		return activity.pageViews.get(paramInt);
	}

	@Override
	public final boolean isViewFromObject(View paramView, Object paramObject) {
		// instantiateItem returns the view itself as the page key, so an identity comparison is
		// enough.
		return paramView == paramObject;
	}

}
