/*
 * Handles the publish reply for HouseNextPresenter. ResultSubscriber's onOk is forwarded unchanged
 * to showPublishResult, and the loading dialog goes to the base class.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.bean.BaseBean;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

class PublishResultSubscriber extends ResultSubscriber {
    final HouseNextPresenter presenter;

    PublishResultSubscriber(HouseNextPresenter presenter, SimpleLoadDialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    protected void onOk(Object bean, int code, int status, Object data, String msg, int s) {
        showPublishResult((BaseBean) bean, code, status, data, msg, s);
    }

    /*
     * 发布成功，提示用户并退出
     * */
    protected void showPublishResult(BaseBean baseBean, int code, int status, Object data, String msg
            , int s) {
        // Only code 200 acts; any other code is ignored here, which leaves the screen open with no
        // message.
        if (code == 200) {
            CommonUtils.showToast(presenter.getView(), "发布成功");
            presenter.getView().finish();
        }
    }
}
