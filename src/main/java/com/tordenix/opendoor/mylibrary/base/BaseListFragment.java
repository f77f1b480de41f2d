/*
 * A list fragment that fixes its layout to base_recycle_layout and, in its own onCreateView, wires
 * the RecyclerView found at android.R.id.list, the TwinklingRefreshLayout with a SinaRefreshView
 * header, the adapter and the empty and error views. initView is called last, so subclasses see a
 * fully set-up list. Adapters here can also be load-more listeners through
 * BaseQuickAdapter.RequestLoadMoreListener.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordenix.opendoor.mylibrary.R;
import com.tordenix.opendoor.mylibrary.utils.RecycleViewDivider;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public abstract class BaseListFragment<T extends ViewDataBinding, E extends BaseQuickAdapter, D> extends
        BaseSwipeListFragment<T, E, D> implements BaseQuickAdapter.RequestLoadMoreListener{
    @Override
    protected int getLayoutId() {
        return R.layout.base_recycle_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // This replaces BaseFragment's onCreateView rather than calling it, so the list wiring
        // below happens before initView.
        dataBind = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        View view = dataBind.getRoot();
        mRecyclerView = (RecyclerView) view.findViewById(android.R.id.list);
        mRefreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.main_tk_refresh);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(initLayoutManager());
        // Unlike initRecycler, this uses the adapter without a null check, so subclasses must
        // return a non-null adapter from initAdapter.
        mAdapter = initAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mEmptyView = getEmptyView();
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(new ListFragmentRefreshClickListener(this));
        }
        mLoadingView = getLoadingView();
        mErrorView = getErrorView();
        if (mErrorView != null) {
            mErrorView.setOnClickListener(new ListFragmentRefreshButtonListener(this));
        }
        mRecyclerView.setAdapter(mAdapter);

        // The refresh header and listener are set only when the layout contains main_tk_refresh.
        if (mRefreshLayout != null) {
            mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
            mRefreshLayout.setOnRefreshListener(new ListFragmentRefreshLoadListener(this));
        }
        initView(savedInstanceState);
        return view;
    }


    @Override
    public void onRefresh() {

    }

    /**
     * 开始下拉
     */
    public void startRefresh() {
        mRefreshLayout.e();
    }

    /**
     * 设置分割线
     * @param index
     */
    public void setLine(int index){
        // index is the adapter's position in RecyclerView's decoration list, not a row position; a
        // negative index appends the divider at the end.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL), index);
    }
}
