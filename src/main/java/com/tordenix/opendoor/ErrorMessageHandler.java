/*
 * Turns error messages posted to the activity into toasts: what 4 shows a download-error text,
 * what 2 a network-error text, and any other value is ignored.
 */
package com.tordenix.opendoor;

import android.os.Handler;
import android.os.Message;

import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

class ErrorMessageHandler extends Handler {
    final HomeMainActivity activity;

    ErrorMessageHandler(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4:
                CommonUtils.showToast(activity,"下载异常");
                return;
            case 2:
                CommonUtils.showToast(activity,"网络异常");
                break;
        }
    }
}
