/*
 * Handles the response of the quick-pay request made from DialogQuickPayActivity. A 0000 respCode
 * counts as paid: onPaySuccess runs first. Then web-pay mode sends a success result to the page
 * through PayResultBridge and finishes the activity, while other modes show the activity's pay
 * result. Failures show a message, except errCode 99101, which opens a two-button dialog. That
 * dialog's ReInputPasswordListener and ForgetPasswordListener reach back to this callback's
 * activity field.
 */
package com.chinaums.pppay.quickpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SetPasswordActivity;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.QuickPayAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

final class QuickPayCallback extends ActionCallback {
	final DialogQuickPayActivity activity;
	QuickPayCallback(DialogQuickPayActivity activity) {
		this.activity = activity;
	}
    @Override
	public void onTimeout(Context paramContext) {
		DialogUtils.showMessage(paramContext, paramContext.getResources()
				.getString(R.string.connect_timeout));
	}
	@Override
	public void onSuccess(Context paramContext, BaseResponse paramBaseResponse) {
		QuickPayAction.Response localResponse = (QuickPayAction.Response) paramBaseResponse;
		String str = localResponse.respCode;
		// Anything but 0000 stops before onPaySuccess, so no result is sent to the page or shown.
		if (!(str.equals("0000"))){
			// The server's message for the code is shown.
			DialogUtils.showMessage(paramContext, localResponse.respMsg);
			return;
		}
		activity.onPaySuccess();

        if (ScanCodePayActivity.isWebPay) {
          Bundle localBundle = new Bundle();
          localBundle.putString("errCode", "0000");
          localBundle.putString("errInfo", activity.getResources().getString(R.string.param_success));
          try {
            PayResultBridge.sendResult(localBundle);
            // pageFrom must be non-empty and equal the simple name of SetPasswordActivity or
            // VerifySmsCodeActivity. Only then is AddCardActivity started with isFinishCurPage
            // true, before this activity finishes.
            if ((!(PayUtils.isEmpty(activity.pageFrom))) && ((SetPasswordActivity.class.getSimpleName().equals(activity.pageFrom))
              || (VerifySmsCodeActivity.class.getSimpleName().equals(activity.pageFrom))))
            {
              Intent localIntent = new Intent(activity, AddCardActivity.class);
              localIntent.putExtra("isFinishCurPage", true);
              localIntent.setFlags(67108864);
              activity.startActivity(localIntent);
            }
            activity.finish();
          }
          catch (RemoteException localRemoteException) {
            localRemoteException.printStackTrace();
          }
        }
        else{
			activity.showPayResult();
		}
	}
	@Override
	public void onError(Context paramContext, String paramString1, String paramString2,
			BaseResponse paramBaseResponse) {
		QuickPayAction.Response localResponse = (QuickPayAction.Response) paramBaseResponse;
		// With no parsed response or no errCode, the code and message are joined with a semicolon,
		// for example E1 and Timeout give E1;Timeout.
		if ((localResponse == null) || (PayUtils.isEmpty(localResponse.errCode))) {
			DialogUtils.showMessage(paramContext, paramString1 + ";" + paramString2);
			return;
		}

		// errCode is trimmed before matching. Only "99101" opens the re-input or forgot-password
		// dialog; any other errCode shows the message.
		if ("99101".equals((localResponse.errCode).trim()))
		{
			// The re-input label is paired with ReInputPasswordListener and the forget-password
			// label with ForgetPasswordListener. Both listeners get this callback so they can
			// reach its activity.
			PayUtils.showColorConfirmDialog(activity, paramString2,
					activity.getResources().getString(R.string.re_input),
					activity.getResources().getString(R.string.forget_pwd),
					activity.getResources().getColor(R.color.bg_red),
					activity.getResources().getColor(R.color.color_blue_light_3295E8),
					Gravity.CENTER, 30, false, new ReInputPasswordListener(this),
					new ForgetPasswordListener(this));
		}
		else
		{
			DialogUtils.showMessage(paramContext, paramString2);
		}
	}
}
