/*
 * Picker callback for the orientation row of EditHousePresenter: it stores both the label in cxStr
 * and the index in cx, so picking index 1 stores the second label and 1.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

class OrientationSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final EditHousePresenter presenter;

    OrientationSelectListener(EditHousePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int index, int option2, int option3, View view) {
        this.presenter.house.setCxStr(presenter.orientationOptions.get(index));
        this.presenter.house.setCx(index);
    }
}
