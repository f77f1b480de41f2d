/*
 * Keeps the identify screen's chosen address in step with its spinner: each selection stores the
 * matching AddressBean on the activity and copies its name into the model's location.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tordenix.opendoor.bean.AddressBean;

class IdentifyAddressSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final IdentifyActivity activity;

    IdentifyAddressSpinnerListener(IdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The spinner index is used directly on activity.addresses, so the spinner's entries must
        // be in the same order as that list.
        activity.selectedAddress = (AddressBean) activity.addresses.get(i);
        activity.model.setLocation(((AddressBean) activity.addresses.get(i)).getName());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
