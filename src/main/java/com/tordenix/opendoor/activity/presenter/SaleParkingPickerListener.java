/*
 * Turns the first selected index into a parking label from PublishSalePresenter.parkingOptions and
 * stores both the label and the raw index in the view model.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.d.e;

class SaleParkingPickerListener implements e {
    final PublishSalePresenter presenter;

    SaleParkingPickerListener(PublishSalePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(int options1, int options2, int options3, View v) {
        String parkingSpace = presenter.parkingOptions.get(options1);
        presenter.getViewModel().setParkingSpace(parkingSpace);
        // submitHouse sends this index under cw; choosing the first label stores 0.
        presenter.getViewModel().setHalls(options1);
    }
}
