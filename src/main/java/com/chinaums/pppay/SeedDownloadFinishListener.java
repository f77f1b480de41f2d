/*
 * Callback run when seed download finishes. It finishes the identity-verification activity and
 * shows a long success toast only when the activity's seedFlag equals 256.
 */
package com.chinaums.pppay;

import android.widget.Toast;

import com.chinaums.pppay.util.SimpleCallback;

final class SeedDownloadFinishListener
    implements SimpleCallback
{

    final IdentityVerifyActivity activity;

    SeedDownloadFinishListener(IdentityVerifyActivity identityverifyactivity)
    {
       activity = identityverifyactivity;
    }

	@Override
	public final void onCallback() {
		activity.finish();
        if(activity.seedFlag == 256)
        {
            // The toast uses the application context, so showing it does not depend on the
            // finishing activity.
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.text_download_seed_success), Toast.LENGTH_LONG).show();
        }
	}

}
