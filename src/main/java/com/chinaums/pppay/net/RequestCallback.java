package com.chinaums.pppay.net;

import android.content.Context;

import com.chinaums.pppay.R;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;

/**
 * What NetManager calls when an action ends: onSuccess with the parsed reply, onError for a
 * failure (an errCode from the server, or a network error with response null), onTimeout when the
 * server did not answer in time. All three run on the main thread.
 */
public abstract class RequestCallback {

    public abstract void onSuccess(Context context, BaseResponse response);

    public void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
        DialogUtils.showMessage(context, errorMessage);
    }

    public void onTimeout(Context context) {
        DialogUtils.showMessage(context, context.getResources().getString(R.string.connect_timeout));
    }
}
