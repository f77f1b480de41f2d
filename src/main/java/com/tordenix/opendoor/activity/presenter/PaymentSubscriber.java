/*
 * Turns the getyinlian order response into a platform launch: onNext casts it to JuheBean, appends
 * a CLIENTIP parameter taken from the payment library to its data, and calls launchPlatform.
 * Errors show a 支付失败 toast.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

class PaymentSubscriber extends Subscriber {

    final PaymentPresenter presenter;

    PaymentSubscriber(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showToast(presenter.getView().getActivity(), "支付失败");
    }

    @Override
    public void onNext(Object object) {
        onJuheBean((JuheBean) object);
    }

    public void onJuheBean(JuheBean object) {
        String data = object.getData() + "&CLIENTIP=" + com.symetor.ccbnetpay.c.h.a();
        presenter.launchPlatform(data);
    }
}
