/*
 * Links the TwinklingRefreshLayout listener base class to BaseSwipeActivity: the one-argument a
 * forwards to onRefresh and the one-argument b to onLoadMoreRequested.
 */
package com.tordenix.opendoor.mylibrary.base;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 布局为TwinklingRefreshLayout时的上拉下拉监听
 */
class SwipeActivityRefreshLoadListener extends com.lcodecore.tkrefreshlayout.f {
	final BaseSwipeActivity activity;
	SwipeActivityRefreshLoadListener(BaseSwipeActivity activity) {

		this.activity = activity;
	}

	@Override
	public void a(TwinklingRefreshLayout refreshLayout) {
		activity.onRefresh();
	}

	/**
	 * Overrides taking a fraction, and the no-argument b, only delegate to the superclass and add
	 * nothing.
	 */
	@Override
	public void b(TwinklingRefreshLayout refreshLayout, float fraction) {
		super.b(refreshLayout, fraction);
	}

	@Override
	public void c(TwinklingRefreshLayout refreshLayout, float fraction) {
		super.c(refreshLayout, fraction);
	}

	@Override
	public void d(TwinklingRefreshLayout refreshLayout, float fraction) {
		super.d(refreshLayout, fraction);
	}

	@Override
	public void b(TwinklingRefreshLayout refreshLayout) {
		activity.onLoadMoreRequested();
	}

	@Override
	public void a(TwinklingRefreshLayout refreshLayout, float fraction) {
		super.a(refreshLayout, fraction);
	}

	/**
	 * Empty body, so the superclass version of the no-argument a never runs.
	 */
	@Override
	public void a() {
	}

	@Override
	public void b() {
		super.b();
	}
}
