package com.tordenix.opendoor.activity.presenter;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Picker callback for the layout choice on the sale-house form.
 */
class LayoutOptionListener implements OnOptionsSelectListener {
    final SaleHousePresenter presenter;

    LayoutOptionListener(SaleHousePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // The chosen layout is stored with setHint, which is the field validateInput checks for
        // the layout and submitHouse sends as "hx".
        String tx = presenter.layoutOptions.get(options1);
        presenter.getViewModel().setHint(tx);
    }
}
