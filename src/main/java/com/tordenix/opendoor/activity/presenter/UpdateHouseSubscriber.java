/*
 * Shows the outcome of EditHousePresenter.submitHouse to the user.
 */
package com.tordenix.opendoor.activity.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

/**
 * Handles the house update reply. Completion is only logged; an error is logged and toasted.
 */
class UpdateHouseSubscriber extends Subscriber {
    final EditHousePresenter presenter;

    UpdateHouseSubscriber(EditHousePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.e("tag", "updateHouse onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag", "updateHouse onError");
        CommonUtils.showToast(presenter.getView(), "上传房屋失败");
    }

    @Override
    public void onNext(Object result) {
        Log.e("tag", "updateHouse onNext");
        // Any emitted value opens a dialog, and the screen closes only when its positive button is
        // tapped; the reply content itself is never read.
        new AlertDialog.Builder(this.presenter.getView()).setTitle("上传成功，点击确定返回上一页").setPositiveButton("确定", (dialog, which) -> UpdateHouseSubscriber.this.finishActivity(dialog, which)).create().show();
    }

    /**
     * Button callback for that dialog; dialog and which are ignored.
     */
    private void finishActivity(DialogInterface dialog, int which) {
        presenter.getView().finish();
    }
}
