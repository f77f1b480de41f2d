// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter: the callbacks the refresh layout makes, each doing nothing unless a subclass overrides it.
package com.lcodecore.tkrefreshlayout;

/**
 * The layout calls a(layout) when a refresh starts, b(layout) when a load-more starts, a()/b()
 * when they are finished, and the fraction overloads while the content is pulled
 * (a: pulling down, b: pulling up, c: pull-down released, d: pull-up released).
 */
public abstract class RefreshListenerAdapter {

    public void a(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void b(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void c(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void d(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void a(TwinklingRefreshLayout refreshLayout) {
    }

    public void b(TwinklingRefreshLayout refreshLayout) {
    }

    public void a() {
    }

    public void b() {
    }
}
