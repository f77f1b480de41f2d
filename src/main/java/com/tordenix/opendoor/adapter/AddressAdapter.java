package com.tordenix.opendoor.adapter;

import android.content.Context;

import com.tordenix.opendoor.bean.AddressBean;

import java.util.List;

/**
 * Spinner of communities (the district spinner of the select-house screen), one name per row.
 */
public class AddressAdapter extends TextSpinnerAdapter<AddressBean> {

    public AddressAdapter(Context context, List<AddressBean> items) {
        super(context, items);
    }

    @Override
    protected CharSequence textOf(AddressBean item) {
        return item.getName();
    }
}
