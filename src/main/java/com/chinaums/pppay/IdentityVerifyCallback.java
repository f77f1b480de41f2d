/*
 * Routes the identity-verification response into the payment flow. On a "0000" code with both a
 * pay request and seed items, it saves the session and pay request and keeps any token and bank
 * config in BasicActivity's static fields. It then branches on two tests: whether payChannel is
 * not "-1" and PayUtils.hasValidSeed passes, and whether BasicActivity.pageFlag is "2", "4" or
 * "5". The paths end in the quick-pay dialog, the add-card page, a trusted-device seed update or
 * finishFlow. Errors and failing codes that carry a message dismiss loading and show a dialog, as
 * do timeouts.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.app.SessionManager;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.IdentityVerifyAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

import java.util.ArrayList;

final class IdentityVerifyCallback extends ActionCallback
{

    final IdentityVerifyActivity activity;

    IdentityVerifyCallback(IdentityVerifyActivity identityverifyactivity)
    {
        super();
        activity = identityverifyactivity;
        
    }

	@Override
	public final void onSuccess(Context context, BaseResponse baseResponse) {
		IdentityVerifyAction.Response response = (IdentityVerifyAction.Response)baseResponse;
		// response.code must be non-null. A failing code with an empty message neither dismisses
		// loading nor shows anything.
		if(response.code.equals("0000"))
        {
            ArrayList<SeedItemInfo> seedItems = response.seedItems;
            // bankConfig is replaced only when the response carries one, so an earlier value
            // survives.
            if(response.bankConfig != null)
            {
                BasicActivity.bankConfig = response.bankConfig;
            }
            // Without both a pay request and seed items, a success reply does nothing further.
            if(response.payRequest != null && seedItems != null)
            {
                // The seeds are converted onto the pay request before it is saved, so the stored
                // session and pay request both include them.
                response.payRequest.seedItems = PayUtils.convertSeedItems(seedItems);
                SessionManager.saveSession(response.payRequest, response.payRequest.sessionKey);
                PayUtils.savePayRequest(response.payRequest);
                if(!TextUtils.isEmpty(response.token))
                {
                    BasicActivity.token = response.token;
                }
                String payChannel = response.payChannel;
                // This branch handles a usable channel with a valid seed; the else branch always
                // ends on the add-card page.
                if(!"-1".equals(payChannel) && PayUtils.hasValidSeed(seedItems))
                {
                    // For pageFlag "2", "4" or "5", the seeds go to seedItems_temp and a default
                    // seed is selected. With more than one seed the quick-pay dialog opens;
                    // otherwise the add-card page opens.
                    if(BasicActivity.pageFlag.equals("2") || BasicActivity.pageFlag.equals("5") || BasicActivity.pageFlag.equals("4"))
                    {
                        BasicActivity.seedItems_temp = seedItems;
                        BasicActivity.selectedSeed = PayUtils.selectDefaultSeed(activity, response.payRequest, seedItems, payChannel);
                        if(seedItems.size() > 1)
                        {
                            Intent intent5 = new Intent(activity, DialogQuickPayActivity.class);
                            // Order values from WelcomeActivity's static fields and the merchant
                            // ids from this activity travel under the "extra_args" key.
                            Bundle bundle = new Bundle();
                            bundle.putString("amount", WelcomeActivity.amount);
                            bundle.putString("merchantId", activity.merchantId);
                            bundle.putString("merOrderId", WelcomeActivity.merOrderId);
                            bundle.putString("merchantUserId", activity.merchantUserId);
                            bundle.putString("notifyUrl", WelcomeActivity.notifyUrl);
                            bundle.putString("sign", WelcomeActivity.sign);
                            bundle.putString("timeOut", WelcomeActivity.timeOut);
                            intent5.putExtra("extra_args", bundle);
                            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent5.addFlags(0x10000000);
                            activity.startActivity(intent5);
                            activity.finish();
                        } else
                        {
                            activity.openNextPage(com.chinaums.pppay.AddCardActivity.class, "bindFirstCard", "");
                        }
                    } else
                    {
                        // Because && binds tighter than ||, this reads as (seedItems non-null and
                        // needsCardBinding) or no valid seed. Inside this branch hasValidSeed has
                        // already passed, so only the first half can be true.
                        if(seedItems != null && PayUtils.needsCardBinding(seedItems) || !PayUtils.hasValidSeed(seedItems)) {
                            BasicActivity.needBindCard = true;
                            BasicActivity.seedItems_first = seedItems;
                            // An empty payChannel is replaced by "0" when building the seed
                            // result; the sibling branch below makes the same substitution.
                            if(PayUtils.isEmpty(response.payChannel)) {
                                BasicActivity.selectedSeedResult = PayUtils.buildSeedResult(activity, response.payRequest, seedItems, "0");
                        	} else {
                        		BasicActivity.selectedSeedResult = PayUtils.buildSeedResult(activity, response.payRequest, seedItems, response.payChannel);
                        	}
                      
                            activity.openNextPage(com.chinaums.pppay.AddCardActivity.class, "bindFirstCard", "");
                        } else
                        {
                        	if(PayUtils.isEmpty(response.payChannel)){
                        		BasicActivity.selectedSeedResult = PayUtils.buildSeedResult(activity, response.payRequest, seedItems, "0");
                        	}else{
                        		BasicActivity.selectedSeedResult = PayUtils.buildSeedResult(activity, response.payRequest, seedItems, response.payChannel);
                        	}
                        	
                            // verifyInfo is refilled only when cardFlag is "1" and the response
                            // carries the card details; otherwise it keeps its earlier contents.
                            if(!PayUtils.isEmpty(BasicActivity.cardFlag))
                            {
                                if("1".equals(BasicActivity.cardFlag) && PayUtils.hasVerifyCardInfo(response))
                                {
                                    activity.verifyInfo.clear();
                                    activity.verifyInfo.cardNo = response.cardNo;
                                    activity.verifyInfo.orgCode = response.orgCode;
                                    activity.verifyInfo.orgName = response.orgName;
                                    activity.verifyInfo.cardType = response.cardType;
                                }
                            }
                            Log.d("ddebug", "id-----1111");
                            // payStatus gets the raw payChannel, not the "0" substitute used for
                            // the seed result.
                            activity.payStatus = PayUtils.getPayStatus(activity, response.payRequest, seedItems, response.payChannel);
                            // For pay types "0001" and "0003" on a temporary trusted device, the
                            // seeds go through handleSeedUpdate instead of finishing the flow.
                            // payType must be non-null.
                            if((activity.payType.equals("0001") || activity.payType.equals("0003")) && PayUtils.isTempTrustDevice(activity.getApplicationContext()))
                            {
                                Log.d("ddebug", "id-----222");
                                activity.handleSeedUpdate(response, seedItems, payChannel);
                            } else
                            {
                                // NFC seed info is saved only when the caller's simple class name
                                // matches ActivityNFCPay.
                                if(ActivityNFCPay.class.getSimpleName().equals(activity.callerName))
                                {
                                    PayUtils.saveNfcSeedInfo(activity, response.payRequest, seedItems, response.payChannel);
                                }
                                PayUtils.handleExtraInfo(activity, response.extraInfo);
                                // Runs only after the extra info has been handled.
                                activity.finishFlow();
                            }
                        }
                    }
                } else
                {
                    // For pageFlag "2", "4" or "5", the seeds and a default seed are stored as
                    // above. Any other page instead sets needBindCard and keeps the seeds in
                    // seedItems_first.
                    if(BasicActivity.pageFlag.equals("2") || BasicActivity.pageFlag.equals("5") || BasicActivity.pageFlag.equals("4"))
                    {
                        BasicActivity.seedItems_temp = seedItems;
                        BasicActivity.selectedSeed = PayUtils.selectDefaultSeed(activity, response.payRequest, seedItems, payChannel);
                        if(WelcomeActivity.platformCardMode != null)
                        {
                            WelcomeActivity.platformCardMode.equals("NAN");
                        }
                        activity.openNextPage(com.chinaums.pppay.AddCardActivity.class, "bindFirstCard", "");
                    } else
                    {
                        BasicActivity.needBindCard = true;
                        BasicActivity.seedItems_first = seedItems;
                        activity.openNextPage(com.chinaums.pppay.AddCardActivity.class, "bindFirstCard", "");
                    }
                }
            }
        } else if(!TextUtils.isEmpty(response.message))
        {
            activity.dismissLoading();
            DialogUtils.showMessage(context, response.message);
        }
	}

	@Override
	public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
		// An error with an empty message leaves loading undismissed and shows nothing.
		if(!TextUtils.isEmpty(errorMessage)) {
			activity.dismissLoading();
			DialogUtils.showMessage(context, errorMessage);
		}		
	}

	@Override
	public final void onTimeout(Context context) {
		activity.dismissLoading(); 
		DialogUtils.showMessage(context, context.getResources().getString(R.string.connect_timeout));
	}
}
