/*
 * Handles the reservation reply for HouseDetailPresenter.reserveHouse. onOk from ResultSubscriber
 * is forwarded unchanged to showReserveResult, and the loading dialog goes to the base class.
 */
package com.tordenix.opendoor.activity.presenter;

import com.tordenix.opendoor.bean.BaseBean;
import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

class ReserveSubscriber extends ResultSubscriber {
    final HouseDetailPresenter presenter;

    ReserveSubscriber(HouseDetailPresenter presenter, SimpleLoadDialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    protected void showReserveResult(BaseBean baseBean, int code, int status, Object o, String msg, int s) {
        // Any code other than 200 shows nothing, and the screen stays as it was.
        if (code == 200) {    // 预约成功
            CommonUtils.showToast(this.presenter.getView(), "预约成功");
        }
    }

    @Override
    protected void onOk(Object bean, int code, int status, Object data, String msg, int s) {
        showReserveResult((BaseBean) bean, code, status, data, msg, s);
    }
}
