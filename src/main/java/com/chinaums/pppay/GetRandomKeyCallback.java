/*
 * Passes the random key from a key-request reply to DisplayViewPayActivity.onRandomKeyReceived;
 * timeouts and errors use ActionCallback's handling.
 */
package com.chinaums.pppay;

import android.content.Context;

import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;

final class GetRandomKeyCallback extends ActionCallback
{
    /**
     * Set to false in the only constructor and never changed, so the activity always receives
     * false along with the key.
     */
    final boolean checkFlag;
    final DisplayViewPayActivity activity;
    
    GetRandomKeyCallback(DisplayViewPayActivity displayviewpayactivity)
    {
        super();
        checkFlag = false;
        activity = displayviewpayactivity;
    }

    @Override
    public final void onSuccess(Context context, BaseResponse baseresponse)
    {
        GetRandomKeyAction.Response response = (GetRandomKeyAction.Response)baseresponse;
        String randomKey = response.randomKey;
        String keyIndex = response.keyIndex;
        activity.onRandomKeyReceived(randomKey, checkFlag);
    }
}
