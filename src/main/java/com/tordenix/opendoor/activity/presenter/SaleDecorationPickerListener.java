/*
 * Turns the first selected index into a decoration label from
 * PublishSalePresenter.decorationOptions and stores only the label in the view model.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.d.e;

class SaleDecorationPickerListener implements e {
    final PublishSalePresenter presenter;

    SaleDecorationPickerListener(PublishSalePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void a(int options1, int options2, int options3, View v) {
        // options1 must be below decorationOptions' size, which is four after initData, or get
        // throws IndexOutOfBoundsException.
        String decoration = presenter.decorationOptions.get(options1);
        presenter.getViewModel().setDecoration(decoration);
    }
}
