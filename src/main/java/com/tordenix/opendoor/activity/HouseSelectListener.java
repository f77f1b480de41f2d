/*
 * Handles a house spinner selection from the list captured at construction. That list must match
 * the spinner's item order. The house id is stored on the activity and persisted through
 * SharedPreferencesUtil. Id, name, h_num and propertyfee are copied into selectedHouse.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tordenix.opendoor.bean.HouseData;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.List;

class HouseSelectListener implements AdapterView.OnItemSelectedListener {
    final SelectHouseActivity activity;
    final List houses;

    HouseSelectListener(SelectHouseActivity selectHouseActivity, List list) {
        this.activity = selectHouseActivity;
        this.houses = list;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // selectedPosition receives the house's id, not the spinner position i. That id is what
        // gets persisted on the next line.
        this.activity.selectedPosition = ((HouseData) this.houses.get(i)).getId();
        SharedPreferencesUtil.addHouseid(this.activity, this.activity.selectedPosition);
        this.activity.selectedHouse.setH_id(((HouseData) this.houses.get(i)).getId());
        this.activity.selectedHouse.setH_name(((HouseData) this.houses.get(i)).getName());
        this.activity.selectedHouse.setH_num(((HouseData) this.houses.get(i)).getH_num());
        // The property fee is stored in the trem_msg field of selectedHouse.
        this.activity.selectedHouse.setTrem_msg(((HouseData) this.houses.get(i)).getPropertyfee());
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
