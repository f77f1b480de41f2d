package com.tordenix.opendoor.fragment.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.ServiceDataBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

/**
 * 便民服务: hands the loaded services to the service tab. A reply with a code other than 200 shows
 * its message; errors are only logged.
 */
class BmfwSubscriber extends Subscriber {
    final ServicePresenter presenter;

    BmfwSubscriber(ServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.e("tag", "bmfw onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag", "bmfw onError " + e.toString());
    }

    @Override
    public void onNext(Object o) {
        onServicesLoaded((ServiceDataBean) o);
    }

    public void onServicesLoaded(ServiceDataBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 200) {
            presenter.getView().showServices(bean);
        } else if (bean.getMsg() != null) {
            CommonUtils.showToast(presenter.getView().getActivity(), bean.getMsg());
        }
    }
}
