/*
 * Gathers image-upload results for PublishPresenter into its imageData list and calls submitHouse
 * once the list holds one result per selected photo. An error only shows a failure toast, so the
 * count stays short and no submit follows.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

class ImageCollectSubscriber extends Subscriber {
    final PublishPresenter presenter;
    ImageCollectSubscriber(PublishPresenter presenter){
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
        presenter.imageData.add(juheBean);
        // The test is for equality, so the submit fires on the result that makes the counts match:
        // with 3 photos, the first two results are only stored and the third triggers submitHouse.
        if(presenter.imageData.size()==presenter.getViewModel().getPhotos().size()){
            presenter.submitHouse();

        }
    }
}
