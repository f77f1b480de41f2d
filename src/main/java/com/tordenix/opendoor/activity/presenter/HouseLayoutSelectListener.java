/*
 * Picker callback for the layout row of EditHousePresenter: it copies the picked label from
 * layoutOptions into the house bean's hx field, so index 0 stores the first layout label.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

class HouseLayoutSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final EditHousePresenter presenter;

    HouseLayoutSelectListener(EditHousePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int index, int option2, int option3, View view) {
        this.presenter.house.setHx(presenter.layoutOptions.get(index));
    }
}
