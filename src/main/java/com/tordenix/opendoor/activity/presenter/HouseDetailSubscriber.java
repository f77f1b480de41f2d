package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.Zushou1;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

/**
 * Passes one loaded house to HouseDetailActivity. A reply without the house (or with a code other
 * than 200) shows its message instead; errors are only logged, so the screen stays as it was.
 */
class HouseDetailSubscriber extends Subscriber {
    final HouseDetailPresenter presenter;

    HouseDetailSubscriber(HouseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.e("tag", "getHouseone onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag", "getHouseone onError " + e.toString());
    }

    @Override
    public void onNext(Object o) {
        onHouseLoaded((Zushou1) o);
    }

    public void onHouseLoaded(Zushou1 bean) {
        if (bean != null && bean.getCode() == 200 && bean.getList() != null) {
            presenter.getView().bindDetail(bean);
        } else {
            CommonUtils.showToast(presenter.getView(),
                    bean != null && bean.getMsg() != null ? bean.getMsg() : "没有找到数据！");
        }
    }
}
