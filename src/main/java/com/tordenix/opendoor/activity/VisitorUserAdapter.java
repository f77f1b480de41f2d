package com.tordenix.opendoor.activity;

import android.content.Context;

import com.tordenix.opendoor.adapter.TextSpinnerAdapter;
import com.tordenix.opendoor.bean.UserBean;

import java.util.List;

/**
 * Spinner of the communities the user is bound to (visitor pass screen), one community name per row;
 * rows follow the order of the list, as CommunitySelectedListener expects.
 */
public class VisitorUserAdapter extends TextSpinnerAdapter<UserBean> {

    public VisitorUserAdapter(Context context, List<UserBean> items) {
        super(context, items);
    }

    @Override
    protected CharSequence textOf(UserBean item) {
        return item.getName();
    }
}
