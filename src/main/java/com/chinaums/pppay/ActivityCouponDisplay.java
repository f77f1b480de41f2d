/*
 * Builds two list views, one for the available coupons and one for all of them, and leaves the
 * choice of which to show to CouponListHandler, which is built with this activity and receives
 * every tab tap as an empty message.
 */
package com.chinaums.pppay;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

/**
 * Shows the payer's coupons: "all" (used ones first, then the available ones) or only the
 * available ones; the tabs switch through CouponListHandler (messages 0 and 1).
 */
public class ActivityCouponDisplay extends BasicActivity {

    /**
     * Package-private, so CouponListHandler and CouponDisplayAdapter, which sit in the same
     * package, can reach the lists, the adapter and the handler.
     */
    ListView availableListView;
    ListView combinedListView;
    CouponDisplayAdapter couponAdapter;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_coupon_display);
        setupTitle(R.string.ppplugin_coupon_title);
        availableListView = (ListView) findViewById(R.id.ppplugin_coupon_available_list);
        combinedListView = (ListView) findViewById(R.id.ppplugin_coupon_all_list);
        handler = new CouponListHandler(this);
        findViewById(R.id.ppplugin_coupon_tab_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.sendEmptyMessage(0);
            }
        });
        findViewById(R.id.ppplugin_coupon_tab_available).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.sendEmptyMessage(1);
            }
        });
        // Sent once at creation, so the screen opens on the available coupons before any tab is
        // tapped.
        handler.sendEmptyMessage(1);
    }
}
