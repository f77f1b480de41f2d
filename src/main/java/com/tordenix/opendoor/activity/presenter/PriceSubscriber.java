package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.PriceWYbean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

/**
 * Shows the property fee the server worked out for the chosen house and period. A reply with a
 * code other than 200 shows its message; errors are only logged.
 */
class PriceSubscriber extends Subscriber {
    final PaymentPresenter presenter;

    PriceSubscriber(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.e("tag", "getPirce onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag", "getPirce onError " + e.toString());
    }

    @Override
    public void onNext(Object o) {
        onPriceLoaded((PriceWYbean) o);
    }

    public void onPriceLoaded(PriceWYbean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 200) {
            presenter.getView().showPrice(bean);
        } else if (bean.getMsg() != null) {
            CommonUtils.showToast(presenter.getView().getActivity(), bean.getMsg());
        }
    }
}
