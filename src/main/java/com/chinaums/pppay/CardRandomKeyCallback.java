/*
 * Handles the random-key response for the card-info screen. It stores the key on the activity and,
 * for CVV2 and owner name when each is required, encrypts that keypad input with the returned key
 * id and key. It then asks the activity to refresh its keypad values. Errors show the server
 * message and timeouts show the connect-timeout text.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;

final class CardRandomKeyCallback extends ActionCallback
{

    final InputCardInfoActivity activity;

    CardRandomKeyCallback(InputCardInfoActivity inputcardinfoactivity)
    {
        super();
        activity = inputcardinfoactivity;
        
    }

	@Override
	public final void onSuccess(Context context, BaseResponse baseResponse) {
		GetRandomKeyAction.Response response = (GetRandomKeyAction.Response)baseResponse;
		activity.randomKey = response.randomKey;
        String keyId = response.keyId;
        // Encrypts only when the flag is exactly "1"; otherwise encryptedCvv2 keeps its previous
        // value.
        if(!TextUtils.isEmpty(activity.cvv2Flag) && "1".equals(activity.cvv2Flag))
        {
        	activity.encryptedCvv2 = activity.cvv2Input.encrypt(keyId, activity.randomKey);
        }
        if(!TextUtils.isEmpty(activity.ownerFlag) && "1".equals(activity.ownerFlag))
        {
            activity.encryptedOwnerName = activity.ownerInput.encrypt(keyId, activity.randomKey);
        }
        // Called only after both encrypted fields have been set.
        activity.updateKeypadValues();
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
