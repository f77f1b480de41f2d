/*
 * Turns the first selected index into a parking label from PublishPresenter.parkingOptions and
 * stores both the label and the raw index in the view model.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.d.e;

class ParkingPickerListener implements e {
    final PublishPresenter presenter;

    ParkingPickerListener(PublishPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(int options1, int options2, int options3, View v) {
        // options1 must be inside parkingOptions, or get throws IndexOutOfBoundsException.
        String parkingSpace = presenter.parkingOptions.get(options1);
        presenter.getViewModel().setParkingSpace(parkingSpace);
        presenter.getViewModel().setHalls(options1);
    }
}
