/*
 * Picker callback for the rent-type row of EditHousePresenter: it copies the picked label from
 * rentTypeOptions into the house bean's fwlx field, so index 2 stores the third label.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

class RentTypeSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final EditHousePresenter presenter;

    RentTypeSelectListener(EditHousePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int index, int option2, int option3, View view) {
        this.presenter.house.setFwlx(presenter.rentTypeOptions.get(index));
    }
}
