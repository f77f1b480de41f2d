/*
 * Handles the reply to the bound-card list request made for SelectBankCardActivity and records the
 * outcome in the activity's loadStatus. A timeout, failure, error code or empty list sets it to 1.
 * A usable list is stored for later screens or used to pick a default card, after which the
 * activity redraws through updateCardList. A balance found in the list is copied to both the
 * activity and PayConfig.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.PayRequest;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetBindBankCardListAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

import java.util.ArrayList;

final class BankCardListCallback extends ActionCallback {

	/**
	 * Set by the caller: whether a successful reply should try to select a default card instead of
	 * only storing the list.
	 */
	final Boolean autoSelect;
	final SelectBankCardActivity activity;

	BankCardListCallback(SelectBankCardActivity activity0, Boolean bool) {
		activity = activity0;
		autoSelect = bool;
	}

	@Override
	public final void onTimeout(Context paramContext) {
		super.onTimeout(paramContext);
		activity.loadStatus = 1;
	}

	@Override
	public final void onSuccess(Context paramContext,
			BaseResponse paramBaseResponse) {
		GetBindBankCardListAction.Response localResponse = (GetBindBankCardListAction.Response) paramBaseResponse;
		if (!TextUtils.isEmpty(localResponse.respCode)
				&& localResponse.respCode.equals("0000")) {
			ArrayList localArrayList = localResponse.cardList;
			// An empty or null list returns early, so updateCardList is not called.
			if ((localArrayList == null) || (localArrayList.size() <= 0)) {
				activity.loadStatus = 1;
				return;
			}
			activity.balance = PayUtils.getBalance(localArrayList);
			if (!PayUtils.isEmpty(activity.balance))
				PayConfig.balance = activity.balance;
			// Identity comes from saved preferences when opened from DialogPayActivity, otherwise
			// from PayConfig; selectDefaultCard is the only consumer of this request.
			PayRequest localPayRequest = new PayRequest();
			String str;
			if (activity.sourceActivityName.equals(DialogPayActivity.class.getSimpleName())) {
				localPayRequest.accountNo = PayUtils.getPreference(activity.getApplicationContext(), "accountNo");
				str = PayUtils.getPreference(activity.getApplicationContext(),
						"usrsysid");
			}else {
				localPayRequest.accountNo = PayConfig.accountNo;
				str = PayConfig.userSysId;
			}
			
			localPayRequest.userSysId = str;
			localPayRequest.extraData = PayConfig.extraData;
			localPayRequest.businessData = PayConfig.businessData;
			// For payType "2", "4" or "5" the list goes to payCardList and loadStatus is left as
			// it was.
			if(BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5") || BasicActivity.payType.equals("4")){
				BasicActivity.payCardList = localArrayList;
			}else {
				if(autoSelect){
					// Auto selection needs skipAutoSelect off or a DialogPayActivity source, plus
					// a non-empty seedId on the first entry, which is read as SeedItemInfo.
					if ((!BasicActivity.skipAutoSelect
							|| activity.sourceActivityName.equals(DialogPayActivity.class
									.getSimpleName()))
							&& !TextUtils.isEmpty(((SeedItemInfo) localArrayList.get(0)).seedId)) {
						PayUtils.selectDefaultCard(activity, localPayRequest, localArrayList,
								localResponse.extInfo);
					}
				}else {
					BasicActivity.bindCardList = localArrayList;
				}
				activity.loadStatus = 0;
			}
			activity.updateCardList();
		} else {
			// A code other than "0000" marks the load as failed and shows the server's message.
			activity.loadStatus = 1;
			DialogUtils.showMessage(paramContext,
					localResponse.respMsg);
		}
	}

	@Override
	public final void onFailure(Context paramContext, String paramString0,
			String paramString1, BaseResponse paramBaseResponse) {
		super.onFailure(paramContext, paramString0, paramString1,
				paramBaseResponse);
		activity.loadStatus = 1;
	}

}
