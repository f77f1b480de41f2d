/*
 * The adapter is built on this activity, and unusableCoupons is copied into expiredCoupons before
 * the adapter is made. A tap on a selectable row stores its list position and returns RESULT_OK
 * with no data, so the caller reads the choice back from selectedCouponIndex.
 */
package com.chinaums.pppay;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Chooses the coupon for the payment: "no coupon", the available ones, then (greyed, under a
 * header) the expired and used ones. The choice is kept in BasicActivity.selectedCouponIndex.
 */
public class ActivitySelectCoupon extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_select_coupon_list);
        setupTitle(R.string.ppplugin_coupon_title);
        // ArrayList's constructor copies the elements, so expiredCoupons is a list separate from
        // unusableCoupons.
        expiredCoupons = new java.util.ArrayList<com.chinaums.pppay.model.CouponItemInfo>(unusableCoupons);
        ListView list = (ListView) findViewById(R.id.ppplugin_coupon_list);
        final CouponListAdapter adapter = new CouponListAdapter(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int type = adapter.getItemViewType(position);
                // Header and greyed rows do nothing; only the "no coupon" and usable view types
                // can be chosen.
                if (type != adapter.viewTypeNoUse && type != adapter.viewTypeUsable) {
                    return;
                }
                // The raw adapter position is stored, counting the "no coupon" row.
                selectedCouponIndex = position;
                adapter.notifyDataSetChanged();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /** "有效期 2024.01.01-2024.12.31" for yyyyMMdd dates. */
    String formatValidPeriod(String begin, String end) {
        // Puts SelectCouponActivity's shared date-range formatting into the validity string
        // resource.
        return getString(R.string.ppplugin_coupon_valid, SelectCouponActivity.formatDateRange(begin, end));
    }
}
