/*
 * Links the TwinklingRefreshLayout listener base class to BaseListFragment: the one-argument a
 * forwards to onRefresh and the one-argument b to onLoadMoreRequested.
 */
package com.tordenix.opendoor.mylibrary.base;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ListFragmentRefreshLoadListener extends com.lcodecore.tkrefreshlayout.f {
	final BaseListFragment fragment;
	ListFragmentRefreshLoadListener(BaseListFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void a(TwinklingRefreshLayout refreshLayout) {
		fragment.onRefresh();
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
		fragment.onLoadMoreRequested();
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
