/*
 * Reacts to a floor spinner selection by reading the FloorData at that position from
 * activity.floors. It asks the presenter to load houses for that floor id and stores the id and
 * name on selectedHouse. If nothing is selected, the house list is cleared.
 */
package com.tordenix.opendoor.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.tordenix.opendoor.bean.FloorData;

class FloorSelectListener implements AdapterView.OnItemSelectedListener {
    final SelectHouseActivity activity;

    FloorSelectListener(SelectHouseActivity selectHouseActivity) {
        this.activity = selectHouseActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Logs every selection at error level under the tag "tag".
        Log.e("tag", "spFloor.setOnItemSelectedListener position = " + i);
        this.activity.presenter.loadHouse(((FloorData) this.activity.floors.get(i)).getId());
        this.activity.selectedHouse.setFloor_id(((FloorData) this.activity.floors.get(i)).getId());
        this.activity.selectedHouse.setFloor_name(((FloorData) this.activity.floors.get(i)).getName());
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        this.activity.showHouses(null);
    }
}
