package com.tordenix.opendoor.adapter;

import android.app.Activity;

import com.tordenix.opendoor.bean.ZushouBean;

import java.util.List;

/**
 * The other houses shown under a house's details. Tapping one shows that house's details in place
 * of the current ones, with the same list below.
 */
public class HouseAdapter2 extends ZushouListAdapter {
    private final Activity activity;

    public HouseAdapter2(Activity activity, List<ZushouBean> houses) {
        super(activity, houses);
        this.activity = activity;
    }

    @Override
    protected void openDetail(ZushouBean house) {
        super.openDetail(house);
        activity.finish();
    }
}
