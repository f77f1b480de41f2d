/*
 * SimpleCallback that moves IdentityVerifyActivity to step "2" through jumpToStep each time it is
 * invoked.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.util.SimpleCallback;

final class StepChangeListener
    implements SimpleCallback
{

    final IdentityVerifyActivity activity;

    StepChangeListener(IdentityVerifyActivity identityverifyactivity)
    {
        activity = identityverifyactivity;
        
    }

	@Override
	public final void onCallback() {
		activity.jumpToStep("2");
	}

}
