/*
 * Takes the region-list response for the rent-house screen. onNext unwraps the two-level wrapper
 * and passes the inner AreaData list to the view's setAreas.
 */
package com.tordenix.opendoor.fragment.presenter;

import com.tordenix.opendoor.bean.AreaData;
import com.tordenix.opendoor.bean.BaseBeanFan;
import com.tordenix.opendoor.bean.BaseBeanFan1;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import java.util.List;

import rx.Subscriber;

/**
 * 加载区域列表
 */
class AreaSubscriber extends Subscriber {
    final RentHousePresenter presenter;
    AreaSubscriber(RentHousePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Every failure, whatever its cause, shows the same network-error toast, and the area list
        // is left unchanged.
        CommonUtils.showToast(presenter.getView().getActivity(),"网络异常");
    }

    public void showAreas(BaseBeanFan<BaseBeanFan1<List<AreaData>>> rows) {
        presenter.getView().setAreas(rows.getData().getData());
    }

    @Override
    public void onNext(Object o) {
        showAreas((BaseBeanFan<BaseBeanFan1<List<AreaData>>>) o);
    }


}
