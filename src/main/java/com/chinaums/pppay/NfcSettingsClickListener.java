/*
 * Click handler that flips the activity's NFC check box and, on SDK level 16 or above, opens the
 * system NFC settings screen.
 */
package com.chinaums.pppay;

import android.content.Intent;
import android.view.View;

final class NfcSettingsClickListener
    implements android.view.View.OnClickListener
{
    final DisplayViewPayActivity activity;
    
    NfcSettingsClickListener(DisplayViewPayActivity displayviewpayactivity)
    {
        activity = displayviewpayactivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(activity.nfcCheckBox.isChecked())
            activity.nfcCheckBox.setChecked(false);
        else
            activity.nfcCheckBox.setChecked(true);
        // Below level 16 only the check box state changes; no settings screen is opened.
        if(activity.sdkVersion >= 16)
        {
            Intent intent = new Intent("android.settings.NFC_SETTINGS");
            activity.startActivity(intent);
        }
    }
}
