/*
 * Handles the reply to a request that deletes a temporary trusted device during identity
 * verification. It carries the verification response, seed list and extra value captured when the
 * request was sent. On a "0000" code it marks that a card must be bound and puts the seeds and a
 * seed result built from them into BasicActivity's static fields. It then either passes that
 * result to SeedResultHandler or opens the bank-card selection page. Any other code, an error or a
 * timeout shows a message and falls back to the activity's handleSeedUpdate with the same captured
 * values.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.DeleteTempTrustDeviceAction;
import com.chinaums.pppay.net.action.IdentityVerifyAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;
import com.chinaums.pppay.util.SeedResultHandler;

import java.util.ArrayList;

final class DeleteTrustDeviceCallback extends ActionCallback
{

    final IdentityVerifyActivity activity;
    final ArrayList seedList;
    /**
     * The identity-verification response. onSuccess shadows this name with the delete response, so
     * it is reached there through this.response.
     */
    final IdentityVerifyAction.Response response;
    /**
     * Passed unchanged as the last argument to buildSeedResult and handleSeedUpdate.
     */
    final String extra;

    DeleteTrustDeviceCallback(IdentityVerifyActivity identityverifyactivity, ArrayList arraylist, IdentityVerifyAction.Response response1, String s)
    {
        super();
        activity = identityverifyactivity;
        seedList = arraylist;
        response = response1;
        extra = s;
        
    }

	@Override
	public final void onSuccess(Context context, BaseResponse baseResponse) {
		DeleteTempTrustDeviceAction.Response response = (DeleteTempTrustDeviceAction.Response)baseResponse;
		if(!TextUtils.isEmpty(response.code) && response.code.equals("0000"))
        {
            BasicActivity.needBindCard = true;
            BasicActivity.seedItems_first = seedList;
            BasicActivity.selectedSeedResult = PayUtils.buildSeedResult(activity, this.response.payRequest, seedList, extra);
            // A pageFlag of "1" handles the seed result in place; any other value opens
            // SelectBankCardActivity. pageFlag must be non-null.
            if(WelcomeActivity.pageFlag.equals("1"))
            {
                SeedResultHandler.handle(activity, BasicActivity.selectedSeedResult, null);
            } else
            {
                activity.openNextPage(com.chinaums.pppay.SelectBankCardActivity.class, WelcomeActivity.class.getSimpleName(), "");
            }
        } else
        {
            DialogUtils.showMessage(context, response.message);
            activity.handleSeedUpdate(this.response, seedList, extra);
        }
	}

	@Override
	public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
		DialogUtils.showMessage(context, errorMessage);
        activity.handleSeedUpdate(this.response, seedList, extra);
	}

	@Override
	public final void onTimeout(Context context) {
		DialogUtils.showMessage(context, context.getResources().getString(R.string.connect_timeout));  
		activity.handleSeedUpdate(response, seedList, extra);
	}
}
