/*
 * Receives the getMyHouse response as a plain rx Subscriber and forwards it to
 * MyHouseActivity.showHouseList. Errors and completion are only logged, so the view gets no
 * callback when the request fails.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.activity.MyHouseActivity;
import com.tordenix.opendoor.bean.MyBaseBean;
import com.tordenix.opendoor.bean.ZushouBean2;

import rx.Subscriber;

class MyHouseSubscriber extends Subscriber {

    final MyHousePresenter presenter;

    MyHouseSubscriber(MyHousePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.e("tag", "onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag", "error" + e.toString());

    }

    @Override
    public void onNext(Object object) {
        // The cast is unchecked: the stream emits untyped objects, so a payload that is not a
        // MyBaseBean fails here with ClassCastException.
        onHouseLoaded((MyBaseBean<ZushouBean2>) object);
    }

    public void onHouseLoaded(MyBaseBean<ZushouBean2> mylistBean) {
        Log.e("tag", "onnext" + mylistBean.toString());
        ((MyHouseActivity) presenter.getView()).showHouseList(mylistBean);
    }
}
