/*
 * Copies the chosen UserBean's name and c_id into the sale view model as community and
 * selectedIndex. The list passed in must match the spinner's item order.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tordenix.opendoor.bean.UserBean;

import java.util.List;

class CommunitySelectListener implements AdapterView.OnItemSelectedListener {
    final SaleHouseActivity activity;
    final List users;

    CommunitySelectListener(SaleHouseActivity saleHouseActivity, List list) {
        this.activity = saleHouseActivity;
        this.users = list;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.saleViewModel.setCommunity(((UserBean) this.users.get(i)).getName());
        this.activity.saleViewModel.setSelectedIndex(((UserBean) this.users.get(i)).getC_id());
    }

    /**
     * Nothing is reset here, so the last chosen community stays in the view model.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
