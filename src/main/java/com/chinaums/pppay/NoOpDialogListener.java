/*
 * SimpleCallback for the identity-verification screen whose onCallback does nothing; it holds the
 * activity but never uses it.
 */
package com.chinaums.pppay;

import com.chinaums.pppay.util.SimpleCallback;

final class NoOpDialogListener
    implements SimpleCallback
{

    final IdentityVerifyActivity activity;

    NoOpDialogListener(IdentityVerifyActivity identityverifyactivity)
    {
       activity = identityverifyactivity;
    }

	@Override
	public final void onCallback() {
		
	}

}
