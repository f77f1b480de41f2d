/*
 * Reacts to a spinner selection by reading the AddressBean at that position from
 * activity.addresses. It asks the presenter to load floors for that entry's c_id and records its
 * id and name on selectedHouse. Position i must index activity.addresses in the same order as the
 * spinner adapter.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tordenix.opendoor.bean.AddressBean;

class AddressSelectListener implements AdapterView.OnItemSelectedListener {
    final SelectHouseActivity activity;

    AddressSelectListener(SelectHouseActivity selectHouseActivity) {
        this.activity = selectHouseActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.presenter.loadFloors(((AddressBean) this.activity.addresses.get(i)).getC_id());
        this.activity.selectedHouse.setDoor_id(((AddressBean) this.activity.addresses.get(i)).getC_id());
        this.activity.selectedHouse.setDoor_name(((AddressBean) this.activity.addresses.get(i)).getName());
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        // With no selection, the floor list is cleared by passing null.
        this.activity.showFloors(null);
    }
}
