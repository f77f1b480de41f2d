/*
 * Receives the floor list from SelectHousePresenter.loadFloors and passes its data to
 * SelectHouseActivity.showFloors. Completion and errors are only logged.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.activity.SelectHouseActivity;
import com.tordenix.opendoor.bean.FloorBean;

import rx.Subscriber;

class FloorSubscriber extends Subscriber {
    final SelectHousePresenter presenter;

    FloorSubscriber(SelectHousePresenter presenter) {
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
        onFloorsLoaded((FloorBean) b);
    }

    public void onFloorsLoaded(FloorBean bean) {
        Log.e("tag", "getFloor onNext");
        // Nothing is shown for a null bean, a code of 101 or null data; any other code with data
        // present goes to the view.
        if (bean == null || bean.getCode() == 101 || bean.getData() == null) {
            return;
        }

        ((SelectHouseActivity) this.presenter.getView()).showFloors(bean.getData());
    }
}
