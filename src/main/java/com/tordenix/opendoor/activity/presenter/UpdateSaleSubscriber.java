/*
 * Reports the result of EditSalePresenter.submitSale and closes the sale screen on success.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.BaseBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

/**
 * Handles the submitSale reply. Any value counts as success and closes the screen; an error is
 * logged and toasted.
 */
class UpdateSaleSubscriber extends Subscriber {
    final EditSalePresenter presenter;

    UpdateSaleSubscriber(EditSalePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.e("log", "onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("log", "onError " + e.toString());
        CommonUtils.showToast(this.presenter.getView(), "上传房屋失败");
    }

    @Override
    public void onNext(Object b) {
        // The value is cast to BaseBean, and onSubmitResult needs it non-null because it logs
        // bean.toString() first.
        onSubmitResult((BaseBean) b);
    }

    public void onSubmitResult(BaseBean bean) {
        Log.e("log", "onNext" + bean.toString());
        CommonUtils.showToast(this.presenter.getView(), "上传房屋成功");
        // The activity closes right after the toast, unlike UpdateHouseSubscriber, which waits for
        // a dialog button.
        this.presenter.getView().finish();
    }
}
