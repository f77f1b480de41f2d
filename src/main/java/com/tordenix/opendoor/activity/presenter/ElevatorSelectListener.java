/*
 * Picker callback for the elevator row of EditHousePresenter: it stores the picked index in the
 * house bean's dt field, so index 0 is the first label in elevatorOptions and 1 the second.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

class ElevatorSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final EditHousePresenter presenter;

    ElevatorSelectListener(EditHousePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int index, int option2, int option3, View view) {
        String selected = presenter.elevatorOptions.get(index);
        this.presenter.house.setDt(index);
    }
}
