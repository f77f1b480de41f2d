/*
 * Callback whose onComplete does nothing, so completing it leaves the instalment selection screen
 * unchanged.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.util.ActionCallback;

final class InstallSelectCancelListener implements ActionCallback
{
    final ActivitySelectInstall activity;

    InstallSelectCancelListener(ActivitySelectInstall installSelectActivity)
    {
        activity = installSelectActivity;
    }

    @Override
    public final void onComplete()
    {
    }
}
