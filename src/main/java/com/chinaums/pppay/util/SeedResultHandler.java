package com.chinaums.pppay.util;

import android.app.Activity;
import android.content.Intent;

import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.app.AppController;
import com.chinaums.pppay.model.DefaultPayInfo;

/**
 * Ends a flow that only had to choose the card to pay with: the chosen card goes to the merchant
 * as a "0000" result (broadcast and listener), and the SDK's screens close.
 */
public final class SeedResultHandler {

    private SeedResultHandler() {
    }

    public static void handle(Activity activity, DefaultPayInfo result, SimpleCallback onDone) {
        String info = activity.getString(R.string.ppplugin_select_card_ok);
        Intent intent = new Intent(WelcomeActivity.resultAction);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("errCode", "0000");
        intent.putExtra("errInfo", info);
        if (result != null) {
            intent.putExtra("cardNum", PayUtils.maskCardNum(result.cardNum));
            intent.putExtra("bankName", result.bankName);
            intent.putExtra("cardType", result.cardType);
            intent.putExtra("paymentMedium", result.paymentMedium);
            intent.putExtra("seedId", result.seedId);
        }
        activity.sendBroadcast(intent);
        WelcomeActivity.notifyResult("0000", info);
        AppController.getInstance().finishAll();
        activity.finish();
        if (onDone != null) {
            onDone.onCallback();
        }
    }
}
