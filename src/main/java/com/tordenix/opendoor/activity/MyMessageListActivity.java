/*
 * Shows the user's messages in a pull-to-refresh list built on BaseSwipeActivity, which asks this
 * class for its RecyclerView, refresh layout and adapter. Each refresh runs
 * MyMessagePresenter.initData, and the results are passed to showMessages, which hands them to the
 * MyMessageAdapter. finishRefresh forwards to the refresh layout and is also called once from
 * init.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.MyMessagePresenter;
import com.tordenix.opendoor.bean.MessageBean;
import com.tordenix.opendoor.databinding.ActivityCommonLayoutBinding;
import com.tordenix.opendoor.mylibrary.adapter.BindingQuickAdapter;
import com.tordenix.opendoor.mylibrary.base.BaseSwipeActivity;
import com.tordenix.opendoor.mylibrary.utils.RecycleViewDivider;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class MyMessageListActivity extends BaseSwipeActivity {


    /**
     * Built during field initialization with this activity, before init runs.
     */
    final MyMessagePresenter presenter = new MyMessagePresenter(this, null);

    public MyMessageAdapter createAdapter() {
        return new MyMessageAdapter(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initToolBar();
        setTitle("我的消息");
        finishRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    /**
     * Each call adds one more RecycleViewDivider before returning the view, so dividers pile up if
     * this is called more than once.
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
        // showMessages casts mAdapter to MyMessageAdapter, so that field must hold the adapter
        // returned here.
        return createAdapter();
    }


    public void showMessages(List<MessageBean> list) {
        // A null or empty list calls onEmptyState but does not return, so setNewData still
        // receives that same list afterwards.
        if (list == null || list.size() == 0) {
            onEmptyState();
        }
        ((MyMessageAdapter) mAdapter).setNewData(list);
    }

    public void finishRefresh() {
        ((ActivityCommonLayoutBinding) dataBind).refreshLayout.e();
    }
}
