/*
 * Handles the discount query reply for SelectBankCardActivity. It builds a map from card number to
 * discount entry and hands it to the activity's BankCardAdapter, which redraws with coupon text.
 * Every outcome dismisses the loading dialog first.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.model.SalesInfoForQuickPayItem;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetSalesInfoForQuickPayAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;

import java.util.HashMap;

final class SalesInfoCallback extends ActionCallback {
	
	final SelectBankCardActivity activity;
	
	SalesInfoCallback(SelectBankCardActivity ia) {
		activity = ia;
	}

	@Override
	public final void onTimeout(Context paramContext) {
		DialogUtils.dismissLoading();
	}

	@Override
	public final void onSuccess(Context paramContext,
			BaseResponse paramBaseResponse) {
		DialogUtils.dismissLoading();
		GetSalesInfoForQuickPayAction.Response localResponse = (GetSalesInfoForQuickPayAction.Response) paramBaseResponse;
		if (!TextUtils.isEmpty(localResponse.respCode)
				&& localResponse.respCode.equals("0000")) {
			// A null list changes nothing; an empty one yields an empty map, which setDiscounts
			// turns into no discounts.
			if (localResponse.salesInfoList != null) {
				HashMap<String, SalesInfoForQuickPayItem> localHashMap = new HashMap<String, SalesInfoForQuickPayItem>();
				// The loop exits only through the size check, after every entry is added; when
				// card numbers repeat, the last entry is kept.
				for (int i = 0;; i++) {
					if (i >= localResponse.salesInfoList.size()) {
						activity.cardAdapter.setDiscounts(localHashMap);
						return;
					}
					SalesInfoForQuickPayItem localSalesInfoForQuickPayItem = (SalesInfoForQuickPayItem) localResponse.salesInfoList
							.get(i);
					localHashMap.put(localSalesInfoForQuickPayItem.cardNo,
							localSalesInfoForQuickPayItem);
				}
			}
		} else {
			// An error code shows the server's message.
			DialogUtils.showMessage(paramContext,
					localResponse.respMsg);
		}
	}

	@Override
	public final void onFailure(Context paramContext, String paramString0,
			String paramString1, BaseResponse paramBaseResponse) {
		DialogUtils.dismissLoading();
	}
}
