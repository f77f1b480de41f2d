/*
 * Broadcast receiver that forwards the length carried by a password-length-change broadcast to
 * IdentityVerifyActivity.onPasswordLengthChanged. Broadcasts with any other action are ignored.
 */
package com.chinaums.pppay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PasswordLengthReceiver extends BroadcastReceiver
{

    final IdentityVerifyActivity activity;

    PasswordLengthReceiver(IdentityVerifyActivity identityverifyactivity)
    {
        super();
        activity = identityverifyactivity;
        
    }

    public final void onReceive(Context context, Intent intent)
    {
        // getAction() must be non-null, since equals is called on it.
        if(intent.getAction().equals("com.paic.zhifu.wallet.broadcast.PASSWORD_LENGTH_CHANGE"))
        {
            // A broadcast without a "length" extra reports 0.
            int passwordLength = intent.getIntExtra("length", 0);
            intent.getLongExtra("time", 0L);
            activity.onPasswordLengthChanged(passwordLength);
        }
    }
}
