/*
 * Callback whose onComplete does nothing, so completing it leaves the SMS risk-verification screen
 * as it is.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.util.ActionCallback;

final class RiskVerifyCancelListener implements ActionCallback
{
    final ActivityPayCodeRiskVerifySmsCode activity;

    RiskVerifyCancelListener(ActivityPayCodeRiskVerifySmsCode riskVerifyActivity)
    {
        activity = riskVerifyActivity;
    }

    @Override
    public final void onComplete()
    {

    }
}
