/*
 * Handles the final house-submit request sent by SaleHousePresenter.submitHouse. Each item
 * received is logged and then shows a success toast and closes the activity, while an error shows
 * a failure toast instead.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

class HouseUploadSubscriber extends Subscriber<JuheBean> {
    final SaleHousePresenter presenter;

    HouseUploadSubscriber(SaleHousePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.e("log", "onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and toasted, and the activity stays open with the form filled in.
        Log.e("log", "onError " + e.toString());
        CommonUtils.showToast(presenter.getView(), "上传房屋失败");
    }

    @Override
    public void onNext(JuheBean juheBean) {
        Log.e("log", "onNext" + juheBean.toString());
        onHouseUploaded(juheBean);
    }

    /**
     * Closing the activity here ends the sale flow, so whatever the user entered is discarded once
     * the server answers with an item.
     */
    public void onHouseUploaded(JuheBean juheBean) {
        CommonUtils.showToast(presenter.getView(), "上传房屋成功");
        presenter.getView().finish();
    }
}
