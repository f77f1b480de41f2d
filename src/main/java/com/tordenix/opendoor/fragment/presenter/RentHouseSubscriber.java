/*
 * Handles the listing response from loadZsHouses. onNext unwraps the list wrapper and shows its
 * data, and both the completion and error paths stop the view's refresh indicator.
 */
package com.tordenix.opendoor.fragment.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.ZushouBean;
import com.tordenix.opendoor.bean.ZushouData;
import com.tordenix.opendoor.bean.ZushouDataBase;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

/**
 * 加载租售房源
 */
class RentHouseSubscriber extends Subscriber {
    final RentHousePresenter presenter;
    RentHouseSubscriber(RentHousePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onCompleted() {
        presenter.getView().stopRefresh();

    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag","getZSHouse"+e.toString());
        // An error whose text contains ConnectException gets the network message. Every other
        // error gets the generic retry message.
        if (e.toString().indexOf("ConnectException")!=-1)
            CommonUtils.showToast(presenter.getView().getActivity(),"网络异常");
        else
            CommonUtils.showToast(presenter.getView().getActivity(),"系统错误，请重试");
        // stopRefresh is called here as well because RxJava ends a stream with either onError or
        // onCompleted, not both.
        presenter.getView().stopRefresh();
    }

    public void showHouses(ZushouDataBase<ZushouData<ZushouBean>> bean) {
        presenter.getView().showZushouList(bean.getList().getData());
    }

    @Override
    public void onNext(Object o) {
        showHouses((ZushouDataBase<ZushouData<ZushouBean>>) o);
    }


}
