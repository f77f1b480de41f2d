/*
 * Passes the random key and key id from a random-key response to
 * IdentityVerifyActivity.handleRandomKey. Errors show the server message and timeouts show the
 * connect-timeout text, with no retry.
 */
package com.chinaums.pppay;

import android.content.Context;

import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;

final class RandomKeyCallback extends ActionCallback
{

    final IdentityVerifyActivity activity;

    RandomKeyCallback(IdentityVerifyActivity identityverifyactivity)
    {
        super();
        activity = identityverifyactivity;
        
    }

	@Override
	public final void onSuccess(Context context, BaseResponse baseResponse) {
		GetRandomKeyAction.Response response = (GetRandomKeyAction.Response)baseResponse;
		String randomKey = response.randomKey;
        String keyId = response.keyId;
        // No result code or empty check is made before both values are handed on.
        activity.handleRandomKey(randomKey, keyId);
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
