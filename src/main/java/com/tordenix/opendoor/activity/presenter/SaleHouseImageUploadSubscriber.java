/*
 * Collects the responses of the per-photo upload requests that SaleHousePresenter.uploadImages
 * starts, one subscriber per photo. Each response is added to the presenter's shared
 * uploadedImages list, and the house is submitted when that list reaches the photo count.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

class SaleHouseImageUploadSubscriber extends Subscriber<JuheBean> {
    final SaleHousePresenter presenter;

    SaleHouseImageUploadSubscriber(SaleHousePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed upload adds nothing to uploadedImages, so the count check in onImageUploaded is
        // met only when every photo upload succeeds.
        CommonUtils.showToast(presenter.getView(), "上传图片失败");
    }

    @Override
    public void onNext(JuheBean juheBean) {
        onImageUploaded(juheBean);
    }

    public void onImageUploaded(JuheBean juheBean) {
        presenter.uploadedImages.add(juheBean);
        // Submit the house once every selected photo has been uploaded
        if (presenter.uploadedImages.size() == presenter.getViewModel().getPhotos().size()) {
            presenter.submitHouse();
        }
    }
}
