/*
 * Runs the pay dialog of the app pay flow. It gathers the card, the coupon and the instalment
 * plan, then works out the amount to charge. The card, coupon and plan pickers each return through
 * onActivityResult, and every return redraws the dialog through refresh. The choices live in
 * shared static fields: defaultPayInfo, selectedCouponIndex and the coupon lists from
 * BasicActivity, plus installPeriod and installData here. refresh writes the final amount to
 * WelcomeActivity.payAmount, where the password screens read it. Pressing back ends the whole flow
 * as cancelled.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.CouponItemInfo;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetCouponInfoAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.PayUtils;

import java.math.BigDecimal;

/**
 * The pay dialog of the app pay flow: the order amount, the card to pay with (changeable), a
 * coupon and, for credit cards, an instalment plan. Confirming asks for the pay password.
 */
public class DialogPayActivity extends BasicActivity {

    /**
     * Request codes for the three pickers; onActivityResult uses them to tell which picker
     * answered.
     */
    static final int REQUEST_CARD = 1;
    static final int REQUEST_COUPON = 2;
    static final int REQUEST_INSTALL = 3;

    /** The instalment plan chosen for this payment (ActivitySelectInstall), paid with the order. */
    static String installPeriod;
    /**
     * The plan data that goes with installPeriod; it is cleared together with the period.
     */
    static String installData;

    private TextView amountText;
    private TextView cardText;
    private TextView couponText;
    private TextView installRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_dialog_pay);
        amountText = (TextView) findViewById(R.id.ppplugin_pay_amount);
        cardText = (TextView) findViewById(R.id.ppplugin_pay_card);
        couponText = (TextView) findViewById(R.id.ppplugin_pay_coupon);
        installRow = (TextView) findViewById(R.id.ppplugin_pay_install);
        // Each new dialog starts with no coupon and no instalment plan, so choices from an earlier
        // payment are not carried over through the static fields.
        selectedCouponIndex = 0;
        installPeriod = null;
        installData = null;
        cardText.setOnClickListener(open(SelectBankCardActivity.class, REQUEST_CARD));
        couponText.setOnClickListener(open(ActivitySelectCoupon.class, REQUEST_COUPON));
        installRow.setOnClickListener(open(ActivitySelectInstall.class, REQUEST_INSTALL));
        findViewById(R.id.ppplugin_pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.ppplugin_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DialogPayActivity.this, ActivityInputPayPassword.class);
                intent.putExtra("pageFrom", DialogPayActivity.class.getSimpleName());
                intent.putExtra("cardNum", defaultPayInfo == null ? "" : defaultPayInfo.obfuscatedId);
                startActivity(intent);
            }
        });
        // refresh runs at once with whatever coupon lists are already held. The coupon reply calls
        // refresh again once the lists are replaced.
        loadCoupons();
        refresh();
    }

    /**
     * Builds a listener that opens a picker for a result, so the picker's answer comes back to
     * onActivityResult with the matching request code.
     */
    private View.OnClickListener open(final Class<?> target, final int requestCode) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DialogPayActivity.this, target);
                intent.putExtra("pageFrom", DialogPayActivity.class.getSimpleName());
                intent.putExtra("cardNum", defaultPayInfo == null ? "" : defaultPayInfo.cardNum);
                startActivityForResult(intent, requestCode);
            }
        };
    }

    private void loadCoupons() {
        GetCouponInfoAction.Request request = new GetCouponInfoAction.Request();
        request.accountNo = PayConfig.accountNo;
        request.merchantId = WelcomeActivity.merchantId;
        // The coupon query sends the order amount, so the server can tell which coupons apply to
        // this payment.
        request.amount = WelcomeActivity.amount;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetCouponInfoAction.Response.class,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        GetCouponInfoAction.Response coupons = (GetCouponInfoAction.Response) response;
                        // Any response code other than "0000" leaves the previous lists and the
                        // dialog as they were.
                        if (!"0000".equals(coupons.respCode)) {
                            return;
                        }
                        // The lists are cleared before they are filled, so loading again does not
                        // duplicate coupons. A null group in the reply leaves that list empty.
                        availableCoupons.clear();
                        unusableCoupons.clear();
                        usedCoupons.clear();
                        if (coupons.availableCoupons != null) {
                            availableCoupons.addAll(coupons.availableCoupons);
                        }
                        if (coupons.unusableCoupons != null) {
                            unusableCoupons.addAll(coupons.unusableCoupons);
                        }
                        if (coupons.usedCoupons != null) {
                            usedCoupons.addAll(coupons.usedCoupons);
                        }
                        refresh();
                    }

                    // A failed request leaves the coupon lists unchanged and shows nothing.
                    @Override
                    public void onFailure(Context context, String code, String message, BaseResponse response) {
                    }
                });
    }

    /** Shows the chosen card and coupon and the amount left to pay. */
    void refresh() {
        BigDecimal pay;
        try {
            // An order amount that does not parse counts as 0.
            pay = new BigDecimal(WelcomeActivity.orderAmount);
        } catch (NumberFormatException e) {
            pay = BigDecimal.ZERO;
        }
        // The coupon index is 1-based, with 0 meaning no coupon, so index 2 reads
        // availableCoupons.get(1). An index past the end of the list is treated as no choice.
        if (selectedCouponIndex > 0 && selectedCouponIndex <= availableCoupons.size()) {
            CouponItemInfo coupon = availableCoupons.get(selectedCouponIndex - 1);
            couponText.setText(getString(R.string.ppplugin_coupon_used, coupon.subtitle));
            try {
                // The amount never drops below 0.01. An order of 10.00 with a coupon worth 15
                // gives -5, which is raised to 0.01; with a coupon worth 3.5 it gives 6.5.
                pay = pay.subtract(new BigDecimal(coupon.couponValue)).max(new BigDecimal("0.01"));
            } catch (NumberFormatException e) {
                // a coupon without a number takes nothing off
            }
        } else if (!availableCoupons.isEmpty()) {
            // With no coupon chosen, the row shows how many coupons are available.
            couponText.setText(String.format(getString(R.string.format_num_coupon), availableCoupons.size()));
        } else {
            couponText.setText(R.string.ppplugin_no_coupon);
        }
        // Rounds half up to two places: 6.5 becomes "6.50". This is written before the card check,
        // so the amount is kept even when no card is chosen.
        WelcomeActivity.payAmount = pay.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        amountText.setText("¥" + WelcomeActivity.payAmount);
        // With no card, the row asks the user to choose one and there is no instalment row to
        // show.
        if (defaultPayInfo == null) {
            cardText.setText(R.string.ppplugin_select_card_title);
            installRow.setVisibility(View.GONE);
            return;
        }
        // Payment medium "9" is the account balance; it is shown with PayConfig.balance in place
        // of a card tail.
        if ("9".equals(defaultPayInfo.paymentMedium)) {
            cardText.setText(getString(R.string.ppplugin_accountpay_prompt) + "(¥" + PayUtils.formatAmount(PayConfig.balance, 1) + ")");
        } else {
            String type = "1".equals(defaultPayInfo.cardType) || "c".equalsIgnoreCase(defaultPayInfo.cardType)
                    ? getString(R.string.ppplugin_add_card_supportcard_credit)
                    : getString(R.string.ppplugin_add_card_supportcard_debit);
            cardText.setText(defaultPayInfo.bankName + type + "(" + PayUtils.getCardTail(defaultPayInfo.cardNum) + ")");
        }
        // Instalments are offered only for credit cards, using the same "1"/"c" test as the card
        // label.
        boolean credit = "1".equals(defaultPayInfo.cardType) || "c".equalsIgnoreCase(defaultPayInfo.cardType);
        installRow.setVisibility(credit ? View.VISIBLE : View.GONE);
        // An empty period or a period of "1" shows the plain label; a period of "3" shows the
        // label followed by " 3期".
        installRow.setText(PayUtils.isEmpty(installPeriod) || "1".equals(installPeriod)
                ? getString(R.string.ppplugin_install) : getString(R.string.ppplugin_install) + " " + installPeriod + "期");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The instalment picker's choice is kept only when it returned RESULT_OK with data.
        if (requestCode == REQUEST_INSTALL && resultCode == RESULT_OK && data != null) {
            installPeriod = data.getStringExtra("installPeriod");
            installData = data.getStringExtra("installData");
        } else if (requestCode == REQUEST_CARD && resultCode == RESULT_OK) {
            installPeriod = null;
            installData = null;
        }
        // The dialog is redrawn after every picker returns, including a cancelled one, so coupon
        // and card changes made there show up.
        refresh();
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the dialog: it reports result code "1000" with the cancel text
        // and closes every SDK screen.
        sendFlowResult(this, "1000", getString(R.string.param_cancel));
    }
}
