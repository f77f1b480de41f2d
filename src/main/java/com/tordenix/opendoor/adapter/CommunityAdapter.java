package com.tordenix.opendoor.adapter;

import android.content.Context;

import com.tordenix.opendoor.bean.UserBean;

import java.util.List;

/**
 * Spinner of the communities the user is bound to (sale publish screen), one community name per row.
 */
public class CommunityAdapter extends TextSpinnerAdapter<UserBean> {

    public CommunityAdapter(Context context, List<UserBean> items) {
        super(context, items);
    }

    @Override
    protected CharSequence textOf(UserBean item) {
        return item.getName();
    }
}
