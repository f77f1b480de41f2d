/*
 * Gathers image-upload results for PublishSalePresenter into uploadedImages and calls submitHouse
 * once there is one result per selected photo. An error shows only a toast, so no submit happens
 * for that round.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

class ImageUploadSubscriber extends Subscriber {
    final PublishSalePresenter presenter;
    ImageUploadSubscriber(PublishSalePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showToast(presenter.getView(), "上传图片失败");
    }

    @Override
    public void onNext(Object juheBean) {
        collectImage((JuheBean)juheBean);
    }

    public void collectImage(JuheBean juheBean){
        Log.e("tag",juheBean.toString());
        presenter.uploadedImages.add(juheBean);
        // compressImages clears uploadedImages before a round starts, so this count begins at zero
        // for each publish. With 2 photos, the second result triggers submitHouse.
        if(presenter.uploadedImages.size()==presenter.getViewModel().getPhotos().size()){
            presenter.submitHouse();

        }
    }
}
