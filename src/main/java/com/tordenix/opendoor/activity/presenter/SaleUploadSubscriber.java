package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

class SaleUploadSubscriber extends Subscriber {

    final PublishSalePresenter presenter;
    SaleUploadSubscriber(PublishSalePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onCompleted() {
        Log.e("log","onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("log","onError "+e.toString());
        CommonUtils.showToast(presenter.getView(),"上传房屋失败");
    }

    @Override
    public void onNext(Object juheBean) {
        handleUploadResult((JuheBean)juheBean);
    }

    /**
     * Only a result reaching onNext shows the toast and closes the screen. onError logs and shows
     * a failure toast, so the activity stays open.
     */
    public void handleUploadResult(JuheBean juheBean){
        Log.e("log","onNext"+juheBean.toString());
        CommonUtils.showToast(presenter.getView(),"上传房屋成功");
        presenter.getView().finish();
    }
}
