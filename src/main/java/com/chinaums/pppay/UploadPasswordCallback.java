/*
 * Handles the reply to submitting the payment password. It sends message 4 to the activity's
 * handler, closes the password dialog if it is showing, and asks for the password again when the
 * reply says it was wrong. Errors with code "11111111" or "0001" show the message and reopen the
 * input; other errors are silent.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.widget.Toast;

import com.chinaums.pppay.net.action.UploadPasswordAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;

final class UploadPasswordCallback extends ActionCallback
{
    final DisplayViewPayActivity activity;

    UploadPasswordCallback(DisplayViewPayActivity displayviewpayactivity)
    {
        activity = displayviewpayactivity;
    }

    @Override
    public final void onTimeout(Context context) {
        super.onTimeout(context);
    }

    @Override
    public final void onSuccess(Context context, BaseResponse baseresponse)
    {
        UploadPasswordAction.Response uploadpasswordaction_response = (UploadPasswordAction.Response)baseresponse;
        // Message 4 is sent on every success reply, whether or not the password was correct.
        activity.handler.sendEmptyMessage(4);
        if (activity.passwordDialog != null && activity.passwordDialog.isShowing()) {
        	activity.passwordDialog.dismiss();
        }
        if(uploadpasswordaction_response.isPasswordWrong())
        {
        	Toast.makeText(activity, "密码输入错误了", Toast.LENGTH_LONG).show();
        	activity.showPasswordInput();
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMsg, BaseResponse baseresponse)
    {
    	if(errorCode.equals("11111111") || errorCode.equals("0001"))
    	{
    		Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
    		activity.showPasswordInput();
    	}
    }
}
