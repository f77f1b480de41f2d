package com.tordenix.opendoor.adapter;

import android.content.Context;

import com.tordenix.opendoor.bean.HouseData;

import java.util.List;

/**
 * Spinner of the houses (rooms) of a building on the select-house screen: the house's name (its
 * unit) followed by its number, one house per row.
 */
public class HouseAdapter extends TextSpinnerAdapter<HouseData> {

    public HouseAdapter(Context context, List<HouseData> items) {
        super(context, items);
    }

    @Override
    protected CharSequence textOf(HouseData item) {
        return (item.getName() == null ? "" : item.getName()) + (item.getH_num() == null ? "" : item.getH_num());
    }
}
