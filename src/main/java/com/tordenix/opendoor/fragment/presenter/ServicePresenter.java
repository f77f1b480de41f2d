/*
 * Presenter for the service fragment. It loads nothing in initData, and loadService calls bmfw(0)
 * with BmfwSubscriber handling the result.
 */
package com.tordenix.opendoor.fragment.presenter;

import com.tordenix.opendoor.api.Apis;
import com.tordenix.opendoor.fragment.MainFFragment;
import com.tordenix.opendoor.mylibrary.base.BasePresenter;

import kale.dbinding.a;

public class ServicePresenter extends BasePresenter<a,MainFFragment> {
    public ServicePresenter(MainFFragment view, a viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    public void loadService(){
        execute(Apis.getUserService().bmfw(0),new BmfwSubscriber(this));
    }
}
