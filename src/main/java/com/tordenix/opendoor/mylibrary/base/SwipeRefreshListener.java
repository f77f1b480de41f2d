/*
 * Adapter that forwards two TwinklingRefreshLayout callbacks to a BaseSwipeListFragment: a(layout)
 * triggers the fragment's onRefresh and b(layout) its onLoadMoreRequested. The no-argument a() is
 * left empty, and every other override simply calls through to RefreshListenerAdapter.
 */
package com.tordenix.opendoor.mylibrary.base;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class SwipeRefreshListener extends RefreshListenerAdapter {

    /**
     * Fragment that receives the forwarded calls; it is set once in the constructor.
     */
    final BaseSwipeListFragment fragment;

    SwipeRefreshListener(BaseSwipeListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unlike the other overrides here, this one does not call super.
     */
    @Override
    public void a() {
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void a(TwinklingRefreshLayout refreshLayout) {
        this.fragment.onRefresh();
    }

    @Override
    public void b(TwinklingRefreshLayout refreshLayout) {
        this.fragment.onLoadMoreRequested();
    }

    @Override
    public void a(TwinklingRefreshLayout refreshLayout, float fraction) {
        super.a(refreshLayout, fraction);
    }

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
}
