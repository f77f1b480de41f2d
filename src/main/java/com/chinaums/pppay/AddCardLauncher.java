/*
 * Opens AddCardActivity when its callback completes. It passes a pageFrom tag and the mobile
 * number, merchant id and merchant user id held in WelcomeActivity's static fields.
 */
package com.chinaums.pppay;

import android.content.Intent;

import com.chinaums.pppay.util.ActionCallback;
import com.chinaums.pppay.util.PayUtils;

final class AddCardLauncher implements ActionCallback
{
    final ActivitySelectInstall activity;

    AddCardLauncher(ActivitySelectInstall installSelectActivity)
    {
        activity = installSelectActivity;
    }

    // 去添加银行卡
    @Override
    public final void onComplete()
    {
        Intent intent = new Intent(activity.getApplicationContext(), AddCardActivity.class);
        intent.putExtra("pageFrom", "registerOrRealName");
        intent.putExtra("mobile", WelcomeActivity.mobile);
        intent.putExtra("merchantId", WelcomeActivity.merchantId);
        intent.putExtra("merchantUserId", WelcomeActivity.merchantUserId);
        // statusCode is "0005" when PayUtils reports the user as real-name verified, otherwise
        // "0004".
        intent.putExtra("statusCode", PayUtils.isRealNameVerified() ? "0005" : "0004");
        activity.startActivity(intent);
    }
}
