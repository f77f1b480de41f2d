/*
 * Lists the houses the user has published. init creates a MyHousePresenter with this activity and
 * starts its data load, then gives the RecyclerView a linear layout manager with vertical
 * dividers. showHouseList turns a loaded result into a new MyHouseAdapter.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.MyHousePresenter;
import com.tordenix.opendoor.adapter.MyHouseAdapter;
import com.tordenix.opendoor.bean.MyBaseBean;
import com.tordenix.opendoor.bean.ZushouBean2;
import com.tordenix.opendoor.databinding.ActivityMyHouseBinding;
import com.tordenix.opendoor.mylibrary.base.BaseActivity;

import java.util.List;

public class MyHouseActivity extends BaseActivity<ActivityMyHouseBinding> {

    MyHousePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        presenter = new MyHousePresenter(this, null);
        // The load starts before the toolbar and the RecyclerView are set up below.
        presenter.initData();
        initToolBar();
        setTitle("发布房屋列表");
        dataBind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBind.recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

    }


    public void showHouseList(MyBaseBean<ZushouBean2> baseBean) {

        // Only code 200 is shown. Any other code, or a null or empty list, returns early and
        // leaves whatever adapter the RecyclerView already had.
        if (baseBean.getCode()!=200) return;
        List<ZushouBean2> list = baseBean.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        // Each successful call replaces the previous adapter with a fresh one.
        MyHouseAdapter adapter = new MyHouseAdapter(this, list);
        dataBind.recyclerView.setAdapter(adapter);

    }
}
