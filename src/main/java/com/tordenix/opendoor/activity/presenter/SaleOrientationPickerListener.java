/*
 * Turns the first selected index into a direction label from
 * PublishSalePresenter.orientationOptions and stores both the label and the raw index in the view
 * model.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.d.e;

class SaleOrientationPickerListener implements e {
    final PublishSalePresenter presenter;
    SaleOrientationPickerListener(PublishSalePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(int options1, int options2, int options3, View v) {

        String orientation = presenter.orientationOptions.get(options1);
        presenter.getViewModel().setOrientation(orientation);
        // submitHouse sends this index under cx. For example, choosing the fifth label stores 4.
        presenter.getViewModel().setRooms(options1);

    }
}
