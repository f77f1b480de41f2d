/*
 * Shows a pull-to-refresh list of notices built on BaseSwipeActivity, which asks this class for
 * its RecyclerView, refresh layout and NoticeAdapter. Each refresh calls
 * NoticeListPresenter.initData, and the loaded list is passed to showNotices.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.NoticeListPresenter;
import com.tordenix.opendoor.bean.Marquee;
import com.tordenix.opendoor.databinding.ActivityCommonLayoutBinding;
import com.tordenix.opendoor.mylibrary.adapter.BindingQuickAdapter;
import com.tordenix.opendoor.mylibrary.base.BaseSwipeActivity;
import com.tordenix.opendoor.mylibrary.utils.RecycleViewDivider;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class NoticeListActivity extends BaseSwipeActivity {


    final NoticeListPresenter presenter = new NoticeListPresenter(this, null);

    public NoticeAdapter createAdapter() {
        return new NoticeAdapter(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("公告列表");
        ((ActivityCommonLayoutBinding) dataBind).refreshLayout.e();
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    /**
     * Each call adds another RecycleViewDivider before returning the view, so calling it twice
     * would draw two dividers.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recyclerView.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recyclerView;
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityCommonLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(false);//禁用上拉加载
        return ((ActivityCommonLayoutBinding) dataBind).refreshLayout;
    }

    @Override
    public BindingQuickAdapter initAdapter() {
        // showNotices casts mAdapter to NoticeAdapter, so that field must hold the adapter
        // returned here.
        return createAdapter();
    }


    /**
     * No empty check is made: the list goes straight to setNewData, including when it is null or
     * empty.
     */
    public void showNotices(ArrayList<Marquee> list) {
        ((NoticeAdapter) mAdapter).setNewData(list);
    }
}
