/*
 * Fragment base that adds a TwinklingRefreshLayout and adapter load-more handling to
 * BaseFragment's list fields. onCreateView inflates the binding from getLayoutId and calls
 * initView, but it never calls initSwipeView. A subclass must therefore call initSwipeView with
 * its refresh layout and RecyclerView before the adapter or the state views are used. After that,
 * onRefresh re-enables load-more, onLoadComplete appends a page, and the finish methods end the
 * refresh layout's animations.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordenix.opendoor.mylibrary.utils.RecycleViewDivider;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public abstract class BaseSwipeListFragment<T extends ViewDataBinding, E extends BaseQuickAdapter, D>
        extends BaseFragment<T, E> implements BaseQuickAdapter.RequestLoadMoreListener {

    protected TwinklingRefreshLayout mRefreshLayout;

    protected ProgressDialog dialog = null;

    @Override
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化刷新组件
     */
    public void initSwipeView(TwinklingRefreshLayout SwipeRefresh, RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // May be null; initSwipeView then stops after attaching the adapter, and the finish
        // methods skip the layout.
        mRefreshLayout = SwipeRefresh;

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(initLayoutManager());
        mAdapter = initAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mEmptyView = getEmptyView();
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(new SwipeListFragmentRefreshClickListener(this));
        }

        mLoadingView = getLoadingView();
        mErrorView = getErrorView();
        if (mErrorView != null) {
            mErrorView.setOnClickListener(new SwipeListFragmentRefreshButtonListener(this));
        }

        mRecyclerView.setAdapter(mAdapter);

        if (mRefreshLayout == null)
            return;
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    /**
     * @return 初始化适配器
     */
    @Override
    public abstract E initAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's own layout_ attributes are not
        // applied; initView runs before the view is returned and attached.
        dataBind = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        View view = dataBind.getRoot();
        initView(savedInstanceState);
        return view;
    }

    @Override
    public void onRefresh() {
        // Turns load-more back on after onLoadMoreEnd switched it off, so a refreshed list can
        // page again; this requires mRefreshLayout to be non-null.
        mRefreshLayout.setEnableLoadmore(true);
    }

    protected void onLoadComplete(@Nullable D data) {
        // Appends to the current items rather than replacing them, then finishes the load-more
        // state.
        mAdapter.addData(data);
        onFinishLoadMore();
    }


    public void onFinishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.g();
        }
    }

    /**
     * 刷新完成
     */
    public void onRefreshFinish() {
        if (mRefreshLayout != null) {
            mRefreshLayout.f();
        }
    }

    public void onFinishLoad() {
        if (mRefreshLayout == null) return;
        mRefreshLayout.c();
        mRefreshLayout.a();
    }

    /**
     * 到底时调用
     */
    public void onLoadMoreEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(false);
        }
    }

    protected void addLine(int orientation) {
        // Does nothing before initSwipeView has set mRecyclerView.
        if (mRecyclerView == null) return;
        // The argument becomes RecycleViewDivider's third parameter, while the second is always
        // LinearLayoutManager.HORIZONTAL.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, orientation));
    }
}
