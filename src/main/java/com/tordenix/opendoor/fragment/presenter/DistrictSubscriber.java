/*
 * Takes the district-list response requested by RentHousePresenter.loadDistricts. It unwraps the
 * two-level wrapper and passes the inner list to the view. Completion and errors are only logged,
 * so the user sees nothing when a request fails.
 */
package com.tordenix.opendoor.fragment.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.AreaData;
import com.tordenix.opendoor.bean.BaseBeanFan;
import com.tordenix.opendoor.bean.BaseBeanFan1;

import java.util.List;

import rx.Subscriber;

/**
 * 加载区县列表
 */
class DistrictSubscriber extends Subscriber {
    final RentHousePresenter presenter;
    DistrictSubscriber(RentHousePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onCompleted() {
        Log.e("tag","onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag","onError"+e.toString());
    }

    public void showDistricts(BaseBeanFan<BaseBeanFan1<List<AreaData>>> rows) {
        // The target is setHouses, not setAreas as in AreaSubscriber, even though both subscribers
        // receive the same AreaData list type.
        presenter.getView().setHouses(rows.getData().getData());
    }

    @Override
    public void onNext(Object o) {
        showDistricts((BaseBeanFan<BaseBeanFan1<List<AreaData>>>) o);
    }


}
