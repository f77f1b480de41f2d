/*
 * Passes the index of each newly selected ViewPager page to SelectCouponActivity.selectPage;
 * scroll progress and scroll state changes are ignored.
 */
package com.chinaums.pppay;

import android.support.v4.view.ViewPager;

final class CouponPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final SelectCouponActivity activity;

	CouponPageChangeListener(SelectCouponActivity ia) {
		activity = ia;
	}

	@Override
	public final void onPageSelected(int paramInt) {
		this.activity.selectPage(paramInt);
		
	}

	@Override
	public final void onPageScrolled(int paramInt1, float paramFloat,
			int paramInt2) {
		
		
	}

	@Override
	public final void onPageScrollStateChanged(int paramInt) {
		
	}

}
