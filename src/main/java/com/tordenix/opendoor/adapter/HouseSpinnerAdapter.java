package com.tordenix.opendoor.adapter;

import android.content.Context;

import com.tordenix.opendoor.bean.SQLBean;

import java.util.List;

/**
 * Spinner of the houses saved on this phone (property-fee screens): door, floor and house number per row.
 */
public class HouseSpinnerAdapter extends TextSpinnerAdapter<SQLBean> {

    public HouseSpinnerAdapter(Context context, List<SQLBean> items) {
        super(context, items);
    }

    @Override
    protected CharSequence textOf(SQLBean item) {
        return item.getAllHouseName();
    }
}
