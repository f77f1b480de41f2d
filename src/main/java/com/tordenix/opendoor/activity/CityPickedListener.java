/*
 * Stores the city picked on the ZuNext screen in selectedCity and shows it in fourthTextView.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

import com.bigkoo.pickerview.d.e;
import com.tordenix.opendoor.databinding.ActivityZuNextBinding;

/**
 * 城市选择
 */

class CityPickedListener implements e {
    final ZuNextActivity activity;

    CityPickedListener(ZuNextActivity zuNextActivity) {
        this.activity = zuNextActivity;
    }

    @Override
    public void a(int options1, int option2, int options3, View v) {
        // Only the first wheel index is read, and it indexes cityOptions directly, so it must be
        // in range.
        String item = activity.cityOptions.get(options1);
        activity.selectedCity = item;
        ((ActivityZuNextBinding) activity.dataBind).fourthTextView.setText(item);
    }
}
