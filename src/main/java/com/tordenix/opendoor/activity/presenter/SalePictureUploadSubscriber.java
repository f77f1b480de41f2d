/*
 * Counts photo upload answers for EditSalePresenter and calls submitSale once their number equals
 * the view model's photo count. An error only shows a toast and adds nothing, so submitSale then
 * never runs for that round.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

class SalePictureUploadSubscriber extends Subscriber {
    final EditSalePresenter presenter;

    SalePictureUploadSubscriber(EditSalePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        CommonUtils.showToast(this.presenter.getView(), "上传图片失败");
    }

    @Override
    public void onNext(Object b) {
        onSalePictureUploaded((JuheBean) b);
    }

    public void onSalePictureUploaded(JuheBean json) {
        this.presenter.uploadedPictures.add(json);

        // The photo count is read again at each answer, so the photo list must stay unchanged
        // until all answers arrive.
        if (this.presenter.uploadedPictures.size() == this.presenter.getViewModel().getPhotos().size()) {
            this.presenter.submitSale();
        }
    }
}
