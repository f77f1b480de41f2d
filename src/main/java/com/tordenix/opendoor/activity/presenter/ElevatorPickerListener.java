/*
 * Turns the first selected index into an elevator label from PublishPresenter.elevatorOptions and
 * stores both the label and the raw index in the view model.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.d.e;

class ElevatorPickerListener implements e {
    final PublishPresenter presenter;
    ElevatorPickerListener(PublishPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void a(int options1, int options2, int options3, View v) {
        // options1 must lie inside elevatorOptions, otherwise get throws IndexOutOfBoundsException
        // before anything is stored.
        String elevator = presenter.elevatorOptions.get(options1);
        presenter.getViewModel().setElevator(elevator);
        presenter.getViewModel().setBathrooms(options1);
    }
}
