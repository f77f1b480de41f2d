/*
 * Shows coupons in a two-page pager whose pages are plain ListViews built here and held in
 * pageViews. CouponPagerAdapter and CouponPageChangeListener are given this activity. Tab taps
 * move the pager to page 0 or 1, and selectPage marks the matching tab. onCreate shows the current
 * lists and then requests the coupons through CouponInfoCallback2. showCoupons rebuilds both
 * adapters and the tab counts from usableCoupons and unusableCoupons. Only a usable coupon can be
 * returned, with its number and value.
 */
package com.chinaums.pppay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.CouponItemInfo;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.net.action.GetCouponInfoAction;

import java.util.ArrayList;

/**
 * The payer's coupons on two pages, usable and unusable (swipe or tap the tabs). Tapping a usable
 * coupon returns it (result OK, extra couponNo).
 */
public class SelectCouponActivity extends BasicActivity {

    /**
     * Page 0 is the usable list and page 1 the unusable one, matching the tab indexes.
     */
    final ArrayList<View> pageViews = new ArrayList<View>();
    /**
     * Not final, so these may be replaced whole; showCoupons builds new adapters from whatever
     * lists the fields hold when it runs.
     */
    ArrayList<CouponItemInfo> usableCoupons = new ArrayList<CouponItemInfo>();
    ArrayList<CouponItemInfo> unusableCoupons = new ArrayList<CouponItemInfo>();
    private ViewPager pager;
    private ListView usableList;
    private ListView unusableList;
    private TextView usableTab;
    private TextView unusableTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_select_coupon);
        setupTitle(R.string.ppplugin_coupon_title);
        usableTab = (TextView) findViewById(R.id.ppplugin_coupon_tab_usable);
        unusableTab = (TextView) findViewById(R.id.ppplugin_coupon_tab_unusable);
        usableList = new ListView(this);
        unusableList = new ListView(this);
        pageViews.add(usableList);
        pageViews.add(unusableList);
        pager = (ViewPager) findViewById(R.id.ppplugin_coupon_pager);
        pager.setAdapter(new CouponPagerAdapter(this));
        pager.addOnPageChangeListener(new CouponPageChangeListener(this));
        usableTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(0);
            }
        });
        unusableTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(1);
            }
        });
        // Both lists are still empty at this point, so the tabs show counts of zero.
        selectPage(0);
        showCoupons();
        GetCouponInfoAction.Request request = new GetCouponInfoAction.Request();
        request.accountNo = PayConfig.accountNo;
        request.merchantId = WelcomeActivity.merchantId;
        request.amount = WelcomeActivity.amount;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetCouponInfoAction.Response.class,
                new CouponInfoCallback2(this));
    }

    /** Marks the tab of page index (0 usable, 1 unusable). */
    void selectPage(int index) {
        usableTab.setSelected(index == 0);
        unusableTab.setSelected(index == 1);
        // The active tab gets the red text color and the other tab the gray one.
        usableTab.setTextColor(getResources().getColor(index == 0 ? R.color.btn_text_red : R.color.public_color_textcolor_gray_one));
        unusableTab.setTextColor(getResources().getColor(index == 1 ? R.color.btn_text_red : R.color.public_color_textcolor_gray_one));
    }

    void showCoupons() {
        // The usable adapter is built with 0 and the unusable one with 1.
        usableList.setAdapter(new CouponAdapter(this, this, usableCoupons, 0));
        unusableList.setAdapter(new CouponAdapter(this, this, unusableCoupons, 1));
        // Each tab's text is formatted with its list's size.
        usableTab.setText(getString(R.string.ppplugin_coupon_usable, usableCoupons.size()));
        unusableTab.setText(getString(R.string.ppplugin_coupon_unusable, unusableCoupons.size()));
    }

    void onCouponClick(int index) {
        // The index is checked against the usable list only; an out-of-range index returns nothing
        // and keeps the screen open.
        if (index < 0 || index >= usableCoupons.size()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("couponNo", usableCoupons.get(index).couponNo);
        data.putExtra("couponValue", usableCoupons.get(index).couponValue);
        setResult(RESULT_OK, data);
        finish();
    }

    /** "20240101" and "20241231" give "2024.01.01-2024.12.31"; a date of another form stays as it is. */
    static String formatDateRange(String begin, String end) {
        return dotted(begin) + "-" + dotted(end);
    }

    private static String dotted(String date) {
        if (date == null) {
            return "";
        }
        // Needs at least eight characters whose first eight are all digits, and anything after
        // them is dropped; for example "20241231235959" gives "2024.12.31". A null date gives "".
        if (date.length() >= 8 && date.substring(0, 8).matches("[0-9]{8}")) {
            return date.substring(0, 4) + "." + date.substring(4, 6) + "." + date.substring(6, 8);
        }
        return date;
    }
}
