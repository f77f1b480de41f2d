/*
 * Handles the reply reporting the user's password-free payment threshold for
 * DisplayViewPayActivity. On respCode "0000" a non-empty threshold is stored on the activity. The
 * settings screen opens only when the stored value is empty or one of the fixed amounts accepted
 * here; any other value gets an error dialog. Timeouts and errors show dialogs.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.net.action.GetUserFreePasswordThreshold;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

final class FreePasswordThresholdCallback extends ActionCallback
{
    final DisplayViewPayActivity activity;

    FreePasswordThresholdCallback(DisplayViewPayActivity displayviewpayactivity)
    {
        activity = displayviewpayactivity;
    }

    @Override
    public final void onTimeout(Context context)
    {
        DialogUtils.showDialog(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onSuccess(Context context, BaseResponse baseresponse)
    {
        GetUserFreePasswordThreshold.Response response = (GetUserFreePasswordThreshold.Response)baseresponse;
        if(!TextUtils.isEmpty(response.respCode) && response.respCode.equals("0000"))
        {
            if(!PayUtils.isEmpty(response.threshold))
                activity.freePasswordThreshold = response.threshold;
            // The check reads activity.freePasswordThreshold rather than the reply, so a reply
            // without a threshold is judged by the value already held; for example, a stored
            // "20000" still opens the settings.
            if(PayUtils.isEmptyValue(activity.freePasswordThreshold) || "10000".equals(activity.freePasswordThreshold) || "20000".equals(activity.freePasswordThreshold) || "30000".equals(activity.freePasswordThreshold) || "50000".equals(activity.freePasswordThreshold))
                activity.showFreePasswordSetting();
            else
                DialogUtils.showDialog(context, "\u67E5\u8BE2\u5C0F\u989D\u514D\u5BC6\u652F\u4ED8\u8BBE\u7F6E,\u83B7\u53D6\u6570\u636E\u5F02\u5E38!");
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMsg, BaseResponse baseresponse)
    {
        DialogUtils.showDialog(context, errorMsg);
    }
}
