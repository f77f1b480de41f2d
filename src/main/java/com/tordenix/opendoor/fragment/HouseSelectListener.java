/*
 * Saves the picked house's house id and door id to shared preferences. It then re-queries the
 * price with the duration already chosen in the fragment.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tordenix.opendoor.bean.SQLBean;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.List;

class HouseSelectListener implements AdapterView.OnItemSelectedListener {
    final List list;
    final MainDFragment fragment;

    HouseSelectListener(MainDFragment mainDFragment, List arrayList) {
        fragment = mainDFragment;
        list = arrayList;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View itemView, int position, long id) {
        // The list must be in the same order as the spinner's items, because the position indexes
        // it directly; a position past its end throws.
        SQLBean bean = (SQLBean) list.get(position);
        SharedPreferencesUtil.addHouseid(fragment.getActivity(), bean.getH_id());
        SharedPreferencesUtil.addDoorNameid(fragment.getActivity(), bean.getDoor_id());
        // Uses defaultIndex as DurationSelectListener last set it, so changing the house keeps the
        // chosen duration.
        fragment.presenter.queryPrice(fragment.defaultIndex);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
