/*
 * Stores the district picked on the ZuNext screen in selectedDistrict and shows it in
 * firstTextView.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

import com.bigkoo.pickerview.d.e;
import com.tordenix.opendoor.databinding.ActivityZuNextBinding;

/**
 * 地区选择器
 */

class DistrictPickedListener implements e {
    final ZuNextActivity activity;

    DistrictPickedListener(ZuNextActivity zuNextActivity) {
        this.activity = zuNextActivity;
    }

    @Override
    public void a(int options1, int option2, int options3, View v) {
        // Only the first wheel index is used, as a direct index into districtOptions.
        String item = activity.districtOptions.get(options1);
        activity.selectedDistrict = item;
        ((ActivityZuNextBinding) activity.dataBind).firstTextView.setText(item);
    }
}
