/*
 * Counts picture upload answers for EditHousePresenter and starts the house update after the last
 * one.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;

import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

/**
 * Collects upload answers for EditHousePresenter. An upload that errors adds no answer and shows
 * a toast; completion is not handled.
 */
class PictureUploadSubscriber extends Subscriber {
    final EditHousePresenter presenter;

    PictureUploadSubscriber(EditHousePresenter presenter) {
        super();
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
    public void onNext(Object bean) {
        onPictureUploaded((JuheBean) bean);
    }

    /**
     * Each answer is added to uploadedPictures. With 3 pictures, submitHouse runs on the third
     * answer; because an error adds nothing, one failed upload means it never runs for that round.
     */
    public void onPictureUploaded(JuheBean json) {
        // json must be non-null, because its toString is logged before it is stored.
        Log.e("tag", json.toString());
        this.presenter.uploadedPictures.add(json);
        if (this.presenter.uploadedPictures.size() == presenter.pictures.size()) {
            presenter.submitHouse();
        }
    }
}
