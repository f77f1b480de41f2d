/*
 * Writes the chosen UserBean's name and c_id into the sale view model as address and capacity. The
 * list must be in the same order as the spinner adapter.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tordenix.opendoor.bean.UserBean;

import java.util.List;

class PublishSaleSpinnerListener implements AdapterView.OnItemSelectedListener {
    final PublishSaleActivity activity;
    final List users;

    PublishSaleSpinnerListener(PublishSaleActivity publishSaleActivity, List list) {
        this.activity = publishSaleActivity;
        this.users = list;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.saleViewModel.setAddress(((UserBean) this.users.get(i)).getName());
        this.activity.saleViewModel.setCapacity(((UserBean) this.users.get(i)).getC_id());
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
