/*
 * Turns the first selected index into a label from PublishPresenter.directionOptions and stores
 * both the label and the raw index in the view model.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.d.e;

class OrientationPickerListener implements e {
    final PublishPresenter presenter;
    OrientationPickerListener(PublishPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(int options1, int options2, int options3, View v) {

        // options1 must be inside directionOptions, or get throws IndexOutOfBoundsException.
        String orientation = presenter.directionOptions.get(options1);
        presenter.getViewModel().setOrientation(orientation);
        presenter.getViewModel().setRooms(options1);

    }
}
