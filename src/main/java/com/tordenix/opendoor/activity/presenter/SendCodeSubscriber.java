/*
 * Handles the send-code response for LoginPresenter: when msg is present, it stores at most its
 * first four characters as verifyCode, shows a 发送成功 toast and starts a countdown on the code
 * button.
 */
package com.tordenix.opendoor.activity.presenter;

import android.util.Log;
import android.widget.TextView;

import com.tordenix.opendoor.mylibrary.http.api.ResultSubscriber;
import com.tordenix.opendoor.mylibrary.ui.SimpleLoadDialog;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;
import com.tordenix.opendoor.mylibrary.utils.CountDownTimerUtils;

class SendCodeSubscriber extends ResultSubscriber {

    final TextView codeButton;
    final LoginPresenter presenter;

    SendCodeSubscriber(LoginPresenter presenter, SimpleLoadDialog dialog, TextView codeButton) {
        super(dialog);
        this.presenter = presenter;
        this.codeButton = codeButton;
    }

    @Override
    protected void onOk(Object data, int code, int status, Object msg, String jump, int requestCode) {
        // A null msg skips everything, so no code is stored and no countdown starts.
        if (msg != null) {
            String s = msg.toString();
            Log.i("tag", "status:" + requestCode);
            // For example, "123456" keeps "1234", while "12" is kept whole.
            presenter.verifyCode = s.length() > 4 ? s.substring(0, 4) : s;
            CommonUtils.showToast(presenter.getView(), "发送成功");
            // 60000 ms in total with a 1000 ms step gives 60 ticks.
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(codeButton, 60000, 1000);
            countDownTimerUtils.start();
        }
    }
}
