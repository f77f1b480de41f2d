/*
 * Turns the chosen billing period into a month count on the payment activity, then passes it on,
 * in this order, to the model flag, a fee date refresh and a new price query.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.AdapterView;

class MoneyPeriodSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final MoneyActivity activity;

    MoneyPeriodSpinnerListener(MoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The raw spinner index is kept apart from the month count derived below.
        activity.selectedPosition = i;

        // Maps the spinner position to a number of months
        if (i == 0) {
            activity.defaultPosition = 1;
        }
        if (i == 1) {
            activity.defaultPosition = 2;
        }
        if (i == 2) {
            activity.defaultPosition = 3;
        }
        if (i == 3) {
            activity.defaultPosition = 6;
        }
        if (i == 4) {
            activity.defaultPosition = 12;
        }
        if (i == 5) {
            activity.defaultPosition = 24;
        }
        if (i == 6) {
            activity.defaultPosition = 36;
        }

        // A position outside 0 to 6 matches no branch, so defaultPosition keeps its previous value
        // and that value is used from here on; for example, index 3 gives 6, which is sent to both
        // setFlag and queryPrice.
        activity.model.setFlag(activity.defaultPosition);

        // The fee date refresh and the price query both run after defaultPosition is updated, so
        // they see the new month count.
        activity.refreshFeeDate();

        activity.presenter.queryPrice(activity.defaultPosition);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
