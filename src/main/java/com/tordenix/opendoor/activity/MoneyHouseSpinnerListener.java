/*
 * When a house is picked in the payment screen's spinner, saves that house's id and door id to
 * shared preferences, then asks the presenter for the price again. The period it sends is
 * activity.defaultPosition, which MoneyPeriodSpinnerListener sets.
 */
package com.tordenix.opendoor.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tordenix.opendoor.bean.SQLBean;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.List;

class MoneyHouseSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final MoneyActivity activity;
    private final List houseList;

    MoneyHouseSpinnerListener(MoneyActivity activity, List houseList) {
        this.activity = activity;
        this.houseList = houseList;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SQLBean sqlBean = (SQLBean) houseList.get(position);
        // Both ids are saved before queryPrice is called, so anything that reads them during that
        // call sees the newly chosen house.
        SharedPreferencesUtil.addHouseid(activity, sqlBean.getH_id());
        SharedPreferencesUtil.addDoorNameid(activity, sqlBean.getDoor_id());

        activity.presenter.queryPrice(activity.defaultPosition);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
