/*
 * Handles the reply to a bound-card-list request for DisplayViewPayActivity, copying the returned
 * cards into the activity and into static fields of BasicActivity and PayConfig. On a success code
 * with a non-empty list it computes the account balance and builds a PayRequest. The PayRequest's
 * account and user ids come from saved preferences when the source activity is DialogPayActivity
 * and from PayConfig otherwise. The list is then routed by BasicActivity.bizType. An empty or null
 * list closes every activity through AppController; a non-success code only shows the server
 * message, and timeouts and errors fall through to ActionCallback.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.app.AppController;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.PayRequest;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.GetBindBankCardListAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

import java.util.ArrayList;

final class BindBankCardListCallback extends ActionCallback {
	final DisplayViewPayActivity activity;
	/**
	 * needsDialog is a boxed Boolean that is auto-unboxed at the branch in onSuccess, so it must
	 * be non-null whenever bizType is neither "2" nor "5".
	 */
	final Boolean needsDialog;
    BindBankCardListCallback(DisplayViewPayActivity displayviewpayactivity, Boolean flag)
    {
        activity = displayviewpayactivity;
        needsDialog = flag;
    }
    
    @Override
    public final void onTimeout(Context context) {
        super.onTimeout(context);
    }
    
    @Override
    public final void onSuccess(Context context, BaseResponse baseresponse)
    {
        GetBindBankCardListAction.Response response = (GetBindBankCardListAction.Response)baseresponse;
        // Only respCode "0000" counts as success; an empty or other code goes straight to the
        // message dialog.
        if(!TextUtils.isEmpty(response.respCode) && response.respCode.equals("0000")) {
        	ArrayList cardList = response.cardList;
            if(cardList != null && cardList.size() > 0) {
            		String balance = PayUtils.getAccountBalance(cardList);
        			activity.accountBalance = balance;
        			// PayConfig keeps the last known balance, so an empty balance computed from
        			// this list leaves the earlier global value in place.
        			if(!PayUtils.isEmpty(activity.accountBalance))
        				PayConfig.accountBalance = activity.accountBalance;
        			PayRequest payrequest = new PayRequest();
        			String userSysId;
        			// The source activity's simple class name selects where the ids come from:
        			// stored preferences for DialogPayActivity, the in-memory PayConfig values for
        			// every other caller.
        			if(activity.sourceActivityName.equals(com.chinaums.pppay.DialogPayActivity.class.getSimpleName()))	{
        				payrequest.accountNo = PayUtils.getPreference(activity.getApplicationContext(), "accountNo");
                        userSysId = PayUtils.getPreference(activity.getApplicationContext(), "usrsysid");
        			} else	{
        				payrequest.accountNo = PayConfig.accountNo;
                        userSysId = PayConfig.userSysId;
        			}
        			payrequest.userSysId = userSysId;
                    payrequest.mobileNo = PayConfig.mobileNo;
                    payrequest.merchantId = PayConfig.merchantId;
                    String bizType = BasicActivity.bizType;
                    // For bizType "2" or "5" the list is only parked in specialCardList; the pay
                    // view, default card and exit check below are all skipped.
                    if (bizType.equals("2") || bizType.equals("5")) {
                    	BasicActivity.specialCardList = cardList;
                    } else {
                    	if (needsDialog) {
		        			// Card info is saved only when caching is not skipped or the flow came
		        			// from DialogPayActivity, and only if the first card carries a seed;
		        			// with needsDialog false the list goes to bindCardList instead.
		        			if (!BasicActivity.skipCardCache || activity.sourceActivityName.equals(com.chinaums.pppay.DialogPayActivity.class.getSimpleName())) {
		        				String seed = ((SeedItemInfo) cardList.get(0)).seed;
		        				if (!TextUtils.isEmpty(seed)) {
		        					PayUtils.saveUserCardInfo(activity, payrequest, cardList, response.defaultCard);
		        				}
		        			}
                    	} else {
                    		BasicActivity.bindCardList = cardList;
                    	}
	        			activity.payCardList = PayUtils.buildPayCardList(activity, cardList, WelcomeActivity.orderAmount);
	        			// A defaultCard of "-1" ends the flow: pending message 7 is removed first
	        			// so it is not delivered after this activity and all others tracked by
	        			// AppController are finished.
	        			if (response.defaultCard.equals("-1")) {
	        				activity.handler.removeMessages(7);
	        				activity.finish();
	        				AppController.getInstance().finishAll();
	        				return;
	                    } 
	        			// defaultPayInfo must be set before its cardNum and paymentMedium are
	        			// copied, and updatePayView runs last so it reads those updated fields.
	        			BasicActivity.defaultPayInfo = PayUtils.getDefaultPayInfo(activity, payrequest, response.cardList, response.defaultCard);
	        			activity.cardNum = BasicActivity.defaultPayInfo.cardNum;
	        			activity.paymentMedium = BasicActivity.defaultPayInfo.paymentMedium;
	        			activity.updatePayView();
                    }
        	} else {
        			activity.finish();
        			AppController.getInstance().finishAll();
        	}
        } else
        	DialogUtils.showDialog(context, response.respMsg);
    }
    
    @Override
    public final void onError(Context context, String errorCode, String errorMsg, BaseResponse baseresponse)
    {
        super.onError(context, errorCode, errorMsg, baseresponse);
    }
}
