/*
 * When a popup window closes, restores the activity's background alpha to fully opaque (1.0).
 */
package com.chinaums.pppay;

import android.widget.PopupWindow;

final class PopupDismissListener
    implements  PopupWindow.OnDismissListener
{
    final DisplayViewPayActivity activity;
    
    PopupDismissListener(DisplayViewPayActivity displayviewpayactivity)
    {
        activity = displayviewpayactivity;
    }

    @Override
    public final void onDismiss()
    {
        activity.setBackgroundAlpha(1.0F);
    }
}
