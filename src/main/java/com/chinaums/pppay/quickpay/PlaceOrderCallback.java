/*
 * Receives the outcome of the sales-info and place-order request for DialogQuickPayActivity and
 * copies what it needs onto the activity. On success it stores the discount fields and order id,
 * refreshes the view at most once through the needRefresh flag, then calls access$2000. The
 * timeout and error paths also end in access$2000, but a success response with a bad code returns
 * without calling it.
 */
package com.chinaums.pppay.quickpay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.chinaums.pppay.R;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetSalesInfoAndPlaceOrderAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

final class PlaceOrderCallback extends ActionCallback {
	final DialogQuickPayActivity activity;
	PlaceOrderCallback(DialogQuickPayActivity activity) {
		this.activity = activity;
	}
    @Override
	public void onTimeout(Context paramContext) {
    	if (activity.showErrorPrompt) {
			DialogUtils.showMessage(paramContext, paramContext.getResources()
					.getString(R.string.connect_timeout));
		}
    	DialogQuickPayActivity.access$2000(activity);
	}
	@Override
	public void onSuccess(Context paramContext, BaseResponse paramBaseResponse) {
		GetSalesInfoAndPlaceOrderAction.Response respData = (GetSalesInfoAndPlaceOrderAction.Response) paramBaseResponse;
		// An empty or non-0000 respCode returns here, leaving the discount fields, the order id
		// and needRefresh untouched.
		if (TextUtils.isEmpty(respData.respCode) || !(respData.respCode.equals("0000"))) {
			return;
		}
		// All three discount values must be non-empty. If any one is missing, the activity keeps
		// its previous discount values.
		if (!PayUtils.isEmpty(respData.discountTitle) && !PayUtils.isEmpty(respData.discountAmount)
				&& !PayUtils.isEmpty(respData.discountDesc)) {
			activity.discountTitle = respData.discountTitle;
			activity.discountAmount = respData.discountAmount;
			activity.discountDesc = respData.discountDesc;
		}
		// 记录订单号
		activity.mOrderId = respData.orderId;
		Log.d("ddebug", "DialogQuickPayActivity respData.orderId = " + respData.orderId + "---mOrderId = "
				+ activity.mOrderId);
		if (activity.needRefresh) {
			// 只刷新一次
			activity.refreshView();
			activity.needRefresh = false;
		}

		DialogQuickPayActivity.access$2000(activity);
	}
	@Override
	public void onError(Context paramContext, String paramString1, String paramString2,
			BaseResponse paramBaseResponse) {
		// An empty code or 1001 suppresses the prompt. 8000 goes to access$2400 with the message
		// instead of a plain dialog.
		if (activity.showErrorPrompt && (!(TextUtils.isEmpty(paramString1)))
				&& (!paramString1.equals("1001"))) {
			if (paramString1.equals("8000")) {
				DialogQuickPayActivity.access$2400(activity, paramString2);
			} else {
				DialogUtils.showMessage(paramContext, paramString2);
			}
		}
		// The toast is shown whatever showErrorPrompt says, so with prompts on the same text can
		// appear twice.
		Toast.makeText(activity.getApplication(), paramString2, Toast.LENGTH_LONG).show();
    	DialogQuickPayActivity.access$2000(activity);
	}
}
