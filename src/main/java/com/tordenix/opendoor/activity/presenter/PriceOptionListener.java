package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Picker callback for the price choice on the sale-house form.
 */
class PriceOptionListener implements OnOptionsSelectListener {
    final SaleHousePresenter presenter;

    PriceOptionListener(SaleHousePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // priceOptions holds "1" to "99", so index 0 gives "1"; the value is stored with setFloor
        // and sent as "lc".
        String tx = presenter.priceOptions.get(options1);
        presenter.getViewModel().setFloor(tx);
    }
}
