/*
 * Interprets a polling reply carrying a password flag and an order state for
 * DisplayViewPayActivity, and decides whether to ask for a password, start risk verification, or
 * move to the pay result. The password part runs first and the order part afterwards in the same
 * call, so one reply can both open a prompt and finish the order. Activity flags such as
 * isPasswordChecked, isRiskVerifyStarted and isEnterPayResult stop the same step from repeating
 * across replies. Timeouts go to ActionCallback and errors are ignored.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.app.AppController;
import com.chinaums.pppay.net.action.GetSnAndPasswordStatusAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.util.DialogUtils;

final class FetchPwdFlagCallback extends ActionCallback
{
    final DisplayViewPayActivity activity;

    FetchPwdFlagCallback(DisplayViewPayActivity displayviewpayactivity)
    {
        activity = displayviewpayactivity;
    }

    @Override
    public final void onTimeout(Context context)
    {
        super.onTimeout(context);
    }

    @Override
    public final void onSuccess(Context context, BaseResponse baseresponse)
    {
        GetSnAndPasswordStatusAction.Response response = (GetSnAndPasswordStatusAction.Response)baseresponse;
        if(!TextUtils.isEmpty(response.pwdFlag))
        {
        	// pwdFlag "0" asks for a password unless it was already checked; "1" starts risk
        	// verification once; any other value, or "0" after a check, does nothing in this
        	// block.
        	if(!response.pwdFlag.equals("0") || activity.isPasswordChecked)	{
        		if(response.pwdFlag.equals("1") && !activity.isRiskVerifyStarted)
        		{
        			activity.onRiskVerifyRequired();
        			Intent intent;
        			// Both target screens receive the card number and dcType; only the SMS-code
        			// screen also needs the card's phone number and the activity's stringToken.
        			if(TextUtils.isEmpty(response.cardPhoneNum))	{
        				// no phone number for the card: let the user enter it first
        				activity.isRiskVerifyFinish = false;
        				intent = new Intent(activity, com.chinaums.pppay.ActivityModifyPhoneNumber.class);
		                intent.putExtra("cardNum", response.bankCardNo);
		                intent.putExtra("dcType", response.dcType);
		                Log.d("ddebug", (new StringBuilder("respData.bankCardNo present = ")).append(!TextUtils.isEmpty(response.bankCardNo)).toString());
        			} else	{
        				intent = new Intent(activity, com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode.class);
		                intent.putExtra("cardPhoneNum", response.cardPhoneNum);
		                intent.putExtra("cardNum", response.bankCardNo);
		                intent.putExtra("stringToken", activity.stringToken);
		                intent.putExtra("dcType", response.dcType);
        			}
        			// The chosen screen reports back to the activity with request code 4.
        			activity.startActivityForResult(intent, 4);
        		}
        	} else	{
    			activity.onPasswordRequired();
    			// In pay-code mode the pay code is paused through AppController before the
    			// password input is shown.
    			if(com.chinaums.pppay.util.PayUtils.isPayCodeMode(activity))
    				AppController.getInstance().pausePayCode();

                activity.showPasswordInput();
    		}
        } else if(!TextUtils.isEmpty(response.passwordStatus) && !activity.isPasswordChecked) {
        	activity.onPasswordRequired();
        	if(com.chinaums.pppay.util.PayUtils.isPayCodeMode(activity))
        		AppController.getInstance().pausePayCode();
        	
            activity.showPasswordInput();
        }
        Log.d("test", (new StringBuilder("fetchPwdFlagAndOrderStatus isEnterPayResult = ")).append(activity.isEnterPayResult).toString());
        // orderState "1" opens the pay-result screen in a new task (0x10000000 is
        // FLAG_ACTIVITY_NEW_TASK) with amounts, bank and order id, stops order polling, drops
        // pending message 4 and finishes, returning so the later state checks are skipped.
        if(!TextUtils.isEmpty(response.orderState) && response.orderState.equals("1") && !activity.isEnterPayResult) {
        	activity.onOrderFinished();
        	AppController.getInstance().stopOrderQuery();
        	DialogUtils.dismissLoading();
        	Intent intent = (new Intent(activity, com.chinaums.pppay.ActivityPayResult.class)).setFlags(0x10000000);
            intent.putExtra("orderState", "1");
            intent.putExtra("orderAmt", response.orderAmt);
            intent.putExtra("totalamt", response.totalAmt);
            intent.putExtra("bankName", response.bankName);
            intent.putExtra("orderId", response.orderId);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.handler.removeMessages(4);
            activity.finish();
            return;
        }
        // orderState "2" stops polling and asks for the final result with stringToken; "3" only
        // shows a loading dialog. Unlike the other two states, "3" is not guarded by
        // isEnterPayResult.
        if(!TextUtils.isEmpty(response.orderState) && "2".equals(response.orderState) && !activity.isEnterPayResult) {
        	AppController.getInstance().stopOrderQuery();
        	activity.onOrderFinished();
        	DialogUtils.dismissLoading();
        	Log.d("test123", (new StringBuilder("fetchPwdFlagAndOrderStatus orderState 2 ---isRiskVerifyFinish = ")).append(activity.isRiskVerifyFinish).toString());
        	activity.queryPayResult(activity.stringToken);
        } else if(!TextUtils.isEmpty(response.orderState) && "3".equals(response.orderState))
        	DialogUtils.showLoading(activity, activity.getResources().getString(R.string.pay_code_order_state_paying_loading_title), false);
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMsg, BaseResponse baseresponse)
    {
    }
}
