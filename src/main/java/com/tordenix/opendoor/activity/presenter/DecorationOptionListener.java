/*
 * Picker callback for the decoration choice on the sale-house form.
 */
package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class DecorationOptionListener implements OnOptionsSelectListener {
    final SaleHousePresenter presenter;

    DecorationOptionListener(SaleHousePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes the same decorationOptions list the presenter passed to setPicker, so
        // index 2 yields the third entry added in initData.
        String tx = presenter.decorationOptions.get(options1);
        presenter.getViewModel().setDecoration(tx);
    }
}
