/*
 * Handles the response to the pay-password request that returns a pay token. On a "0000" code with
 * a token, it does one of three things: returns the token to DisplayViewPayActivity as result 1,
 * opens that activity in parameter-code mode, or starts payment with the token here. A missing
 * token shows an error prompt. Unless the method returned early, the seed items are then updated
 * when no card binding is pending. An error shows the message, resets the input and refocuses the
 * password view when this screen is on top.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetStrCodeAndTokenAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

import java.util.ArrayList;

final class PayPasswordCallback extends ActionCallback
{

    final ActivityInputPayPassword activity;

    PayPasswordCallback(ActivityInputPayPassword activityinputpaypassword)
    {
        super();
        activity = activityinputpaypassword;
        
    }

	@Override
	public final void onSuccess(Context context, BaseResponse baseResponse) {
		GetStrCodeAndTokenAction.Response response = (GetStrCodeAndTokenAction.Response)baseResponse;
		// response.code must be non-null; any other code does nothing here.
		if(response.code.equals("0000"))
        {
            activity.payToken = response.payToken;
            if(!TextUtils.isEmpty(activity.payToken))
            {
                // When this screen was opened from DisplayViewPayActivity, the token goes back
                // through setResult and the method returns, which skips the seed update below.
                if(activity.pageFrom != null && activity.pageFrom.equals(com.chinaums.pppay.DisplayViewPayActivity.class.getSimpleName()))
                {
                    Intent intent = new Intent();
                    intent.putExtra("payToken", response.payToken);
                    activity.setResult(1, intent);
                    activity.finish();
                    return;
                } else
                {
                    String flag = response.flag;
                    // Parameter-code mode needs both the response flag "0000" and
                    // PayUtils.hasParamCode; otherwise the token is used here directly.
                    if(!TextUtils.isEmpty(flag) && flag.equals("0000") && PayUtils.hasParamCode(response))
                    {
                        Intent intent1 = new Intent(activity, com.chinaums.pppay.DisplayViewPayActivity.class);
                        // pageFrom names DialogInputPwdActivity, not this class.
                        intent1.putExtra("pageFrom", com.chinaums.pppay.DialogInputPwdActivity.class.getSimpleName());
                        intent1.putExtra("isUseParamCode", true);
                        intent1.putExtra("cardNum", activity.cardNum);
                        intent1.putExtra("paySn", response.paySn);
                        intent1.putExtra("payToken", activity.payToken);
                        intent1.putExtra("payOrderId", response.payOrderId);
                        intent1.putExtra("payTokenInvalidTime", response.tokenInvalidTime);
                        activity.startActivity(intent1);
                        activity.finish();
                    } else
                    {
                        activity.startPayWithToken(activity.payToken);
                    }
                }
            } else
            {
                DialogUtils.showMessage(context, context.getResources().getString(R.string.ppplugin_getstringcode_error_prompt));
            }
            // Reached on the no-token path and on both the parameter-code and direct-payment
            // paths, after those have started.
            ArrayList<SeedItemInfo> seedItems = response.seedItems;
            if(!BasicActivity.needBindCard && seedItems != null)
            {
                PayUtils.updateSeedItems(activity, seedItems, response.seedFlag);
            }
        }
	}

	@Override
	public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
		DialogUtils.showMessage(context, errorMessage);
        activity.resetInput();
        // Focus is restored only when this activity is the top one, matched by its full class name
        // string.
        if(PayUtils.isTopActivity(activity.getApplicationContext(), "com.chinaums.pppay.ActivityInputPayPassword"))
        {
            activity.passwordFocusView.requestFocus();
        }
	}
}
