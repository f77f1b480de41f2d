/*
 * Receives the house list requested by SelectHousePresenter.loadHouse and hands its data to
 * SelectHouseActivity.showHouses. Completion and errors are only logged.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.activity.SelectHouseActivity;
import com.tordenix.opendoor.bean.HouseBean;

import rx.Subscriber;

class HouseSubscriber extends Subscriber {
    final SelectHousePresenter presenter;

    HouseSubscriber(SelectHousePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.e("tag", "getFloor onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag", "getFloor onError=" + e.toString());
    }

    @Override
    public void onNext(Object b) {
        onHouseLoaded((HouseBean) b);
    }

    public void onHouseLoaded(HouseBean bean) {
        Log.e("tag", "getFloor onNext");
        // A null bean, code 101 or null data leaves the view unchanged; any other reply with data
        // is shown.
        if (bean == null || bean.getCode() == 101 || bean.getData() == null) {
            return;
        }

        ((SelectHouseActivity) this.presenter.getView()).showHouses(bean.getData());
    }
}
