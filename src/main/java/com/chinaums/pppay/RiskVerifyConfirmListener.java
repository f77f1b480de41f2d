/*
 * Callback that, on completion, passes its stored ActivityPayCodeRiskVerifySmsCode to that class's
 * static access$1800 method.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.util.ActionCallback;

final class RiskVerifyConfirmListener implements ActionCallback
{

    final ActivityPayCodeRiskVerifySmsCode activity;

    RiskVerifyConfirmListener(ActivityPayCodeRiskVerifySmsCode riskVerifyActivity)
    {
        activity = riskVerifyActivity;
    }

    @Override
    public final void onComplete()
    {
        ActivityPayCodeRiskVerifySmsCode.access$1800(activity);
    }
}
