/*
 * Dialog button handler that sends the user from the payment screen to the house selection screen
 * through the activity's toNewActivity, whichever button index was pressed.
 */
package com.tordenix.opendoor.activity;

import android.content.DialogInterface;

class MoneySelectHouseDialogListener implements DialogInterface.OnClickListener {
    private final MoneyActivity activity;

    MoneySelectHouseDialogListener(MoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.toNewActivity(SelectHouseActivity.class);
    }
}
