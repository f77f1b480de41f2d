/*
 * Handles the reply to removing a bound card. On respCode "0000" with a non-empty updated list it
 * refreshes the balance and saves the cards under the same rules as the card-list callback. It
 * then requests a fresh random key, whose reply goes to GetRandomKeyCallback, and shows a
 * removal-success dialog. A non-success code shows the server message; an error shows it as both
 * dialog and toast, then reloads the cards half a second later through RefreshAfterRemoveTask.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.PayRequest;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.action.RandomKeyRequest;
import com.chinaums.pppay.net.action.RemoveBindCardAndUpdateAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;
import com.chinaums.securitykeypad.KeypadCrypto;

import java.util.ArrayList;

final class RemoveBindCardCallback extends ActionCallback
{
    final DisplayViewPayActivity activity;

    RemoveBindCardCallback(DisplayViewPayActivity displayviewpayactivity)
    {
        activity = displayviewpayactivity;
    }

    @Override
    public final void onSuccess(Context context, BaseResponse baseresponse)
    {
        RemoveBindCardAndUpdateAction.Response response = (RemoveBindCardAndUpdateAction.Response)baseresponse;
        if(!TextUtils.isEmpty(response.respCode) && response.respCode.equals("0000"))
        {
            ArrayList cardList = response.cardList;
            // A success reply with an empty or null list does nothing: no dialog and no key
            // request.
            if(cardList != null && cardList.size() > 0)
            {
                activity.accountBalance = PayUtils.getAccountBalance(cardList);
                if(!PayUtils.isEmpty(activity.accountBalance))
                    PayConfig.accountBalance = activity.accountBalance;
                PayRequest payrequest = new PayRequest();
                String userSysId;
                // Account and user ids come from saved preferences when the flow started in
                // DialogPayActivity and from PayConfig otherwise.
                if(activity.sourceActivityName.equals(com.chinaums.pppay.DialogPayActivity.class.getSimpleName()))
                {
                    payrequest.accountNo = PayUtils.getPreference(activity.getApplicationContext(), "accountNo");
                    userSysId = PayUtils.getPreference(activity.getApplicationContext(), "usrsysid");
                } else
                {
                    payrequest.accountNo = PayConfig.accountNo;
                    userSysId = PayConfig.userSysId;
                }
                payrequest.userSysId = userSysId;
                payrequest.mobileNo = PayConfig.mobileNo;
                payrequest.merchantId = PayConfig.merchantId;
                // Card info is saved only when caching is not skipped or the source is
                // DialogPayActivity, and only if the first card has a seed.
                if(!BasicActivity.skipCardCache || activity.sourceActivityName.equals(com.chinaums.pppay.DialogPayActivity.class.getSimpleName()))
                {
                    String seed = ((SeedItemInfo)cardList.get(0)).seed;
                    if(!TextUtils.isEmpty(seed))
                        PayUtils.saveUserCardInfo(activity, payrequest, cardList, response.defaultCard);
                }
                // A new KeypadCrypto supplies the keypad key sent with the random-key request,
                // which uses the slow timeout.
                KeypadCrypto keypadCrypto = new KeypadCrypto();
                DisplayViewPayActivity displayviewpayactivity = activity;
                RandomKeyRequest randomkeyrequest = new RandomKeyRequest();
                randomkeyrequest.msgType = "71000085";
                randomkeyrequest.keypadKey = keypadCrypto.getKey();
                NetManager.sendRequest(displayviewpayactivity, randomkeyrequest, NetManager.TIMEOUT.SLOW, GetRandomKeyAction.Response.class, new GetRandomKeyCallback(displayviewpayactivity));
                // The success dialog is shown right after the request is sent, without waiting for
                // the key reply.
                DialogUtils.showDialog(context, context.getResources().getString(R.string.ppplugin_remove_bindcard_ok));
            }
        } else
        {
            DialogUtils.showDialog(context, response.respMsg);
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMsg, BaseResponse baseresponse)
    {
        DialogUtils.showDialog(context, errorMsg);
        Toast.makeText(activity.getApplicationContext(), errorMsg, 1).show();
        // The reload is posted on the activity's handler with a 500 ms delay, so it runs later on
        // that handler's thread rather than inside this error callback.
        Handler handler = activity.handler;
        RefreshAfterRemoveTask refreshafterremovetask = new RefreshAfterRemoveTask(this);
        handler.postDelayed(refreshafterremovetask, 500L);
    }
}
