/*
 * Shows a success toast when a repair submission from RepairPresenter.commit succeeds. The loading
 * dialog is passed to ResultSubscriber, and failures go through the superclass's handling because
 * onError is not overridden here.
 */
package com.tordenix.opendoor.fragment.presenter;

import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

class RepairCommitSubscriber extends ResultSubscriber {
    final RepairPresenter presenter;

    RepairCommitSubscriber(RepairPresenter presenter, SimpleLoadDialog simpleLoadDialog) {
        super(simpleLoadDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object data, int code, int server_time, Object msg, String cmd, int mtu) {
        CommonUtils.showToast(presenter.getView().getContext(), "提交成功");
    }
}
