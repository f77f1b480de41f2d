/*
 * Shows a grid of convenience services. Field initialisers build the model and a ServicePresenter
 * bound to this fragment. initView starts the load and exposes the presenter to the layout
 * binding, and showServices receives the result and installs a fresh ServiceAdapter.
 */
package com.tordenix.opendoor.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.adapter.ServiceAdapter;
import com.tordenix.opendoor.bean.ServiceDataBean;
import com.tordenix.opendoor.databinding.FragmentServiceBinding;
import com.tordenix.opendoor.fragment.presenter.ServicePresenter;
import com.tordenix.opendoor.fragment.repair.RepairDetailState;
import com.tordenix.opendoor.mylibrary.base.BaseFragment;
import com.tordenix.opendoor.mylibrary.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MainFFragment extends BaseFragment<FragmentServiceBinding, BaseQuickAdapter> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    final RepairDetailState model = new RepairDetailState();
    /**
     * Declared after model so that the presenter receives the already created instance, since
     * field initialisers run in text order.
     */
    final ServicePresenter presenter = new ServicePresenter(this, model);
    private List<String> serviceNames = new ArrayList<>();

    public void showServices(ServiceDataBean bean){
        // Each call builds a new adapter from the bean's data, replacing whatever the grid showed
        // before.
        ServiceAdapter adapter = new ServiceAdapter(getActivity(), bean.getData());
        dataBind.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Lays the grid out in three columns and adds a spacing decoration of 10 between items.
        dataBind.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dataBind.recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is told to load before it is bound to the layout and before the toolbar is
        // set up.
        presenter.loadService();

        dataBind.setP(presenter);

        initToolBar();
        setTitle("便民服务");

        setLeftBackGone();
    }
}
