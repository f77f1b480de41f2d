/*
 * Lists the user's bound residential communities in a refreshable list, using the
 * BaseSwipeActivity base class, which asks this class for its recycler view, refresh layout and
 * adapter. onRefresh passes loading to AddressListPresenter, and setAddresses replaces the
 * adapter's data with a given list. The right toolbar button opens IdentifyActivity with request
 * code 0x01. A RESULT_OK reply for that code repeats the refresh-layout call made at the end of
 * init.
 */
package com.tordenix.opendoor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.AddressListPresenter;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.databinding.ActivityCommonLayoutBinding;
import com.tordenix.opendoor.mylibrary.adapter.BindingQuickAdapter;
import com.tordenix.opendoor.mylibrary.base.BaseSwipeActivity;
import com.tordenix.opendoor.mylibrary.utils.RecycleViewDivider;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class AddressListActivity extends BaseSwipeActivity {

    final AddressListPresenter addressPresenter = new AddressListPresenter(this, null);


    public AddressAdapter createAdapter() {
        return new AddressAdapter(this);
    }

    public void setAddresses(ArrayList<UserBean> addresses) {
        ((AddressAdapter) mAdapter).setNewData(addresses);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recyclerView.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recyclerView;
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityCommonLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(false);
        return ((ActivityCommonLayoutBinding) dataBind).refreshLayout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("小区列表");
        setRightText("绑定小区");

        ((ActivityCommonLayoutBinding) dataBind).refreshLayout.e();

    }


    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to the 0x01 request sent by rightOnClick reloads the list.
        // Cancelled or other requests leave it unchanged.
        if (requestCode == 0x01 && resultCode == RESULT_OK) {
            //添加成功或绑定成功，刷新列表
            ((ActivityCommonLayoutBinding) dataBind).refreshLayout.e();
        }

    }

    @Override
    public void rightOnClick(View v) {
        toNewActivity(IdentifyActivity.class, 0x01);
    }

    @Override
    public void onRefresh() {
        addressPresenter.initData();
    }
}
