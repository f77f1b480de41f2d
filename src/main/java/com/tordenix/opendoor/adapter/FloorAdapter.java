package com.tordenix.opendoor.adapter;

import android.content.Context;

import com.tordenix.opendoor.bean.FloorData;

import java.util.List;

/**
 * Spinner of the buildings of a community on the select-house screen, one name per row.
 */
public class FloorAdapter extends TextSpinnerAdapter<FloorData> {

    public FloorAdapter(Context context, List<FloorData> items) {
        super(context, items);
    }

    @Override
    protected CharSequence textOf(FloorData item) {
        return item.getName();
    }
}
