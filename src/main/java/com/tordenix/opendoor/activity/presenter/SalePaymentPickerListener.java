/*
 * Turns the first selected index into a payment label from PublishSalePresenter.paymentOptions and
 * stores both the label and the raw index in the view model.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.d.e;

class SalePaymentPickerListener implements e {
    final PublishSalePresenter presenter;

    SalePaymentPickerListener(PublishSalePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(int options1, int options2, int options3, View v) {
        // options1 must be below paymentOptions' size, which is four after initData, or get throws
        // IndexOutOfBoundsException.
        String payment = presenter.paymentOptions.get(options1);
        presenter.getViewModel().setPaymentTerms(payment);
        presenter.getViewModel().setSize(options1);
    }
}
