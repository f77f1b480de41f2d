/*
 * Handles the reply to the identity-verification SMS code request. On a "0000" code it starts the
 * activity's countdown on the SMS button with a value of 60 and shows a sent prompt. Any other
 * code shows the server message if there is one. Errors and timeouts show a message dialog.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;

final class SmsCodeCallback extends ActionCallback
{

    final IdentityVerifyActivity activity;

    SmsCodeCallback(IdentityVerifyActivity identityverifyactivity)
    {
        super();
        activity = identityverifyactivity;
    }

	@Override
	public final void onSuccess(Context context, BaseResponse baseResponse) {
		GetIdVerifySmsCodeAction.Response response = (GetIdVerifySmsCodeAction.Response)baseResponse;
		if(response.code.equals("0000")){
            activity.smsCodeTimer.start(activity, 60, activity.smsCodeButton, null);
            DialogUtils.showMessage(context, context.getResources().getString(R.string.ppplugin_getsmscode_ok_prompt));
        }else{
            if(!TextUtils.isEmpty(response.message)){
                DialogUtils.showMessage(context, response.message);
            }
        }
		
	}

	@Override
	public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
		DialogUtils.showMessage(context, errorMessage);
	    
	}

	@Override
	public final void onTimeout(Context context) {
		DialogUtils.showMessage(context, context.getResources().getString(R.string.connect_timeout));
	}
}
