/*
 * Picker callback for the parking row of EditHousePresenter: it stores only the picked index in
 * the house bean's cw field, 0 or 1 in parkingOptions order.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

class ParkingSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final EditHousePresenter presenter;

    ParkingSelectListener(EditHousePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int index, int option2, int option3, View view) {
        String selected = presenter.parkingOptions.get(index);
        this.presenter.house.setCw(index);
    }
}
