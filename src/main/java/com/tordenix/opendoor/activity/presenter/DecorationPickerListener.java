/*
 * Turns the first selected index into a payment label from PublishPresenter.paymentOptions and
 * writes both the label and the raw index into the presenter's view model.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.d.e;

class DecorationPickerListener implements e {
    final PublishPresenter presenter;

    DecorationPickerListener(PublishPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(int options1, int options2, int options3, View v) {
        // options1 must be a valid index into paymentOptions; an out-of-range value makes get
        // throw IndexOutOfBoundsException.
        String payment = presenter.paymentOptions.get(options1);
        presenter.getViewModel().setPaymentTerms(payment);
        presenter.getViewModel().setSize(options1);
    }
}
