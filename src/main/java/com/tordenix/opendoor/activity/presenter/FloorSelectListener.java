/*
 * Picker callback for the floor row of EditHousePresenter: it stores the floor label itself, not
 * the index, in the house bean's lc field, so index 2 stores the label for floor 3.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

class FloorSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final EditHousePresenter presenter;

    FloorSelectListener(EditHousePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int index, int option2, int option3, View view) {
        this.presenter.house.setLc(presenter.floorOptions.get(index));
    }
}
