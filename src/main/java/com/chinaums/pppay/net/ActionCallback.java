package com.chinaums.pppay.net;

import android.content.Context;

import com.chinaums.pppay.R;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;

/**
 * A RequestCallback whose three outcomes can also be taken under their other names: onSuccess
 * goes on to onResponse, onTimeout to onConnectTimeout, onError to onFailure. A subclass overrides
 * whichever name it uses; the defaults show the message or the connect-timeout text.
 */
public abstract class ActionCallback extends RequestCallback {

    @Override
    public void onSuccess(Context context, BaseResponse response) {
        onResponse(context, response);
    }

    public void onResponse(Context context, BaseResponse response) {
    }

    @Override
    public void onTimeout(Context context) {
        onConnectTimeout(context);
    }

    public void onConnectTimeout(Context context) {
        DialogUtils.showMessage(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
        onFailure(context, errorCode, errorMessage, response);
    }

    public void onFailure(Context context, String errorCode, String errorMessage, BaseResponse response) {
        DialogUtils.showMessage(context, errorMessage);
    }
}
