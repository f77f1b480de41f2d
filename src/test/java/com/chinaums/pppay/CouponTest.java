/*
 * Checks coupon and instalment choices across the pay dialog, both coupon pickers and the pay code
 * screen. payDialog logs in with optional extras, taps a card row and waits until the dialog shows
 * two coupons, so every test that uses it starts with coupons loaded. Pickers opened from the
 * dialog hand their choice back through PayFlow.returnResult, and the tests then read the dialog's
 * text, or the static installPeriod, to see it applied. Lists that load in the background are
 * polled with await before rows are read.
 */
package com.chinaums.pppay;

import static com.chinaums.pppay.PayFlow.await;
import static com.chinaums.pppay.PayFlow.next;
import static com.chinaums.pppay.PayFlow.tap;
import static com.chinaums.pppay.PayFlow.tapRow;
import static com.chinaums.pppay.PayFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Coupons and instalment plans of a payment. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * Resolves the formatted strings the screens are compared against.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PayFlow.reset();
    }

    /**
     * Builds a fresh row view from the adapter and reads one TextView, so rows can be checked
     * without being laid out.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The pay dialog for the card of the row, its coupons loaded. */
    private DialogPayActivity payDialog(int row, String... extras) {
        // Extras come in name and value pairs, for example "amount", "12850".
        SelectBankCardActivity cards = PayFlow.loginToCardList(extras);
        tapRow((ListView) cards.findViewById(R.id.ppplugin_card_list), row);
        DialogPayActivity pay = next(cards, DialogPayActivity.class);
        // Waiting for the two-coupon text makes sure coupons have loaded before any test taps the
        // coupon line.
        await(() -> text(pay, R.id.ppplugin_pay_coupon).equals(app.getString(R.string.format_num_coupon, 2)));
        return pay;
    }

    @Test
    public void chosenCouponComesOffTheAmountToPayAndCharged() {
        // The amount 12850 is ¥128.50; with the 满50元减10元 coupon ¥10.00 comes off, leaving the
        // ¥118.50 shown on the dialog and on the result page.
        DialogPayActivity pay = payDialog(1, "amount", "12850");
        tap(pay.findViewById(R.id.ppplugin_pay_coupon));
        ActivitySelectCoupon select = next(pay, ActivitySelectCoupon.class);
        ListView list = (ListView) select.findViewById(R.id.ppplugin_coupon_list);
        assertEquals(6, list.getAdapter().getCount()); // none, 2 usable, the expired header, 1 expired, 1 used
        assertEquals("满50元减10元", row(list, 2, R.id.tv_coupon_title));
        assertEquals("指定商户可用", row(list, 4, R.id.tv_coupon_title)); // under the expired header
        // Rows 1 and 2 are the two usable coupons, so row 2 is the second one.
        tapRow(list, 2);
        PayFlow.returnResult(pay, select);
        assertEquals(app.getString(R.string.ppplugin_coupon_used, "满50元减10元"), text(pay, R.id.ppplugin_pay_coupon));
        assertEquals("¥118.50", text(pay, R.id.ppplugin_pay_amount));
        tap(pay.findViewById(R.id.ppplugin_pay_confirm));
        ActivityInputPayPassword password = next(pay, ActivityInputPayPassword.class);
        // Typing 123456 on the keypad completes payment and starts the result page, which shows
        // the reduced amount.
        PayFlow.keypad(password.securityKeypad, "123456");
        assertEquals("¥118.50", text(next(password, ActivityPayResult.class), R.id.ppplugin_result_amount));
    }

    @Test
    public void couponPagesSwitchByTabAndAUsableCouponIsReturned() {
        PayFlow.loginToCardList();
        // The coupon screen is built straight from an intent after login, and its tab labels carry
        // the counts once loading ends.
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class,
                new Intent(app, SelectCouponActivity.class)).setup().get();
        await(() -> text(coupons, R.id.ppplugin_coupon_tab_usable).equals("可用(2)"));
        assertEquals("不可用(1)", text(coupons, R.id.ppplugin_coupon_tab_unusable));
        // Tapping the unusable tab moves the pager to page 1 and marks that tab selected.
        tap(coupons.findViewById(R.id.ppplugin_coupon_tab_unusable));
        assertEquals(1, ((ViewPager) coupons.findViewById(R.id.ppplugin_coupon_pager)).getCurrentItem());
        assertTrue(coupons.findViewById(R.id.ppplugin_coupon_tab_unusable).isSelected());

        ListView usable = (ListView) coupons.pageViews.get(0);
        // populateItems makes the list create its child views, so getChildAt(0) is not null;
        // tapping that coupon's arrow finishes the screen with couponNo C0001.
        shadowOf(usable).populateItems();
        tap(usable.getChildAt(0).findViewById(R.id.coupon_right_arrow_layout));
        assertTrue(coupons.isFinishing());
        assertEquals("C0001", shadowOf(coupons).getResultIntent().getStringExtra("couponNo"));
    }

    @Test
    public void payCodeCouponsShowTheUsableOnesAndAllWithTheUsedFirst() {
        DisplayViewPayActivity code = PayFlow.payCode(0);
        // The coupon count becomes clickable only once it has loaded, so the test waits on that.
        await(() -> code.couponCountText.isClickable());
        assertEquals(app.getString(R.string.format_num_coupon, 2), code.couponCountText.getText().toString());
        tap(code.couponCountText);
        ActivityCouponDisplay display = next(code, ActivityCouponDisplay.class);
        assertEquals(2, display.availableListView.getAdapter().getCount());
        // The all tab joins the two usable coupons with the used one, three rows, and row 0
        // carries the used state text.
        tap(display.findViewById(R.id.ppplugin_coupon_tab_all));
        ListView all = display.combinedListView;
        assertEquals(3, all.getAdapter().getCount());
        assertEquals(app.getString(R.string.ppplugin_coupon_state_used), row(all, 0, R.id.coupon_use_rule));
    }

    @Test
    public void creditCardOffersInstalmentPlansAndTheChosenOneGoesWithThePayment() {
        DialogPayActivity pay = payDialog(1);
        tap(pay.findViewById(R.id.ppplugin_pay_install));
        ActivitySelectInstall install = next(pay, ActivitySelectInstall.class);
        ListView list = (ListView) install.findViewById(R.id.ppplugin_install_list);
        // The plans load in the background: four rows, row 0 for no instalments and the plans
        // after it.
        await(() -> list.getAdapter().getCount() == 4);
        assertEquals(app.getString(R.string.no_period), row(list, 0, R.id.tv_install_period));
        // Row 1 is three periods of ¥10.00, each with a fee of ¥0.23.
        assertEquals("3期×￥10.00", row(list, 1, R.id.tv_install_period));
        assertEquals("手续费￥0.23/期", row(list, 1, R.id.tv_install_fee));
        tapRow(list, 1);
        PayFlow.returnResult(pay, install);
        assertEquals("分期 3期", text(pay, R.id.ppplugin_pay_install));
        // The chosen period is kept in the static installPeriod as "3", so it is read from the
        // class rather than the dialog.
        assertEquals("3", DialogPayActivity.installPeriod);
    }
}
