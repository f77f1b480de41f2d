/*
 * Handles the report response from VirusReportPresenter. Only a response with code 1 shows a
 * success toast and closes the activity; other codes and errors leave the screen as it is.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.bean.BaseBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

import rx.Subscriber;

class VirusReportSubscriber extends Subscriber<BaseBean> {
    final VirusReportPresenter presenter;

    VirusReportSubscriber(VirusReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(BaseBean baseBean) {
        onVirusReported(baseBean);
    }

    public void onVirusReported(BaseBean baseBean) {
        // Any code other than 1 passes without a message, so the user stays on the form.
        if (baseBean.getCode() == 1) {
            CommonUtils.showToast(presenter.getView(), "上传成功！");
            presenter.getView().finish();
        }
    }
}
