/*
 * On click, asks MainAFragment's presenter to reload the address list.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;

class RefreshListener implements View.OnClickListener {
    final MainAFragment fragment;

    RefreshListener(MainAFragment mainAFragment) {
        fragment = mainAFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.loadAddressList();
    }
}
