/*
 * Pays an order in two network steps run one after the other. start places the order, sending the
 * merchant's order fields from WelcomeActivity's static fields together with the chosen card. Only
 * a response code "0000" with a non-empty order id leads into pay. pay then sends that order id
 * with the card, password, key id, pay token, DialogPayActivity's instalment fields and the
 * selected coupon. One loading dialog covers both requests: start opens it, and every ending path
 * closes it. A pay response reaching onSuccess opens ActivityPayResult and finishes the host
 * activity.
 */
package com.chinaums.pppay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetSalesInfoAndPlaceOrderAction;
import com.chinaums.pppay.net.action.QuickPayAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;

/**
 * Pays the merchant's order of the app pay flow: places it with the server, then pays it with the
 * card and the pay password (or a pay token). The outcome opens ActivityPayResult; a wrong password
 * ("99101") runs onWrongPassword so the payer can type it again.
 */
final class OrderPayTask {

    /**
     * Hosts the loading dialog and messages; it is finished once the result screen is opened.
     */
    private final Activity activity;
    private final String cardNum;
    private final String password;
    private final String keyId;
    private final String payToken;
    /**
     * May be null; it is run only on failure code "99101" of the pay step.
     */
    private final Runnable onWrongPassword;

    OrderPayTask(Activity activity, String cardNum, String password, String keyId, String payToken,
            Runnable onWrongPassword) {
        this.activity = activity;
        this.cardNum = cardNum;
        this.password = password;
        this.keyId = keyId;
        this.payToken = payToken;
        this.onWrongPassword = onWrongPassword;
    }

    void start() {
        DialogUtils.showLoading(activity, activity.getString(R.string.ppplugin_paying), false);
        GetSalesInfoAndPlaceOrderAction.Request request = new GetSalesInfoAndPlaceOrderAction.Request();
        request.accountNo = PayConfig.accountNo;
        request.merchantId = WelcomeActivity.merchantId;
        request.merchantUserId = WelcomeActivity.merchantUserId;
        request.merOrderId = WelcomeActivity.merOrderId;
        request.amount = WelcomeActivity.amount;
        request.notifyUrl = WelcomeActivity.notifyUrl;
        request.sign = WelcomeActivity.sign;
        request.cardNum = cardNum;
        NetManager.sendRequest(activity, request, NetManager.TIMEOUT.SLOW, GetSalesInfoAndPlaceOrderAction.Response.class,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        GetSalesInfoAndPlaceOrderAction.Response order = (GetSalesInfoAndPlaceOrderAction.Response) response;
                        // Both checks matter: a "0000" answer without an order id gives pay
                        // nothing to charge, so it falls to the error dialog like any other code.
                        if ("0000".equals(order.respCode) && !TextUtils.isEmpty(order.orderId)) {
                            // The loading is left open here; pay's callbacks are the ones that
                            // close it.
                            pay(order.orderId);
                        } else {
                            DialogUtils.dismissLoading();
                            DialogUtils.showDialog(activity, order.respMsg);
                        }
                    }

                    @Override
                    public void onFailure(Context context, String code, String message, BaseResponse response) {
                        // Placing the order failed, so nothing was created; only the message is
                        // shown and the task ends.
                        DialogUtils.dismissLoading();
                        DialogUtils.showDialog(activity, message);
                    }
                });
    }

    private void pay(String orderId) {
        QuickPayAction.Request request = new QuickPayAction.Request();
        request.accountNo = PayConfig.accountNo;
        request.orderId = orderId;
        request.cardNum = cardNum;
        request.amount = WelcomeActivity.amount;
        request.password = password;
        request.keyId = keyId;
        request.payToken = payToken;
        // The instalment choice is read from DialogPayActivity's static fields, so it must be set
        // before start is called.
        request.installPeriod = DialogPayActivity.installPeriod;
        request.installData = DialogPayActivity.installData;
        // The index is one-based: 0 or below means no coupon, and index n picks availableCoupons
        // entry n-1. For example, index 2 with three coupons sends the second coupon's number. An
        // index past the list size sends no coupon instead of throwing.
        int coupon = BasicActivity.selectedCouponIndex;
        if (coupon > 0 && coupon <= BasicActivity.availableCoupons.size()) {
            request.couponNo = BasicActivity.availableCoupons.get(coupon - 1).couponNo;
        }
        // The pay request gets the VERY_SLOW timeout, while placing the order used SLOW.
        NetManager.sendRequest(activity, request, NetManager.TIMEOUT.VERY_SLOW, QuickPayAction.Response.class,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        DialogUtils.dismissLoading();
                        QuickPayAction.Response result = (QuickPayAction.Response) response;
                        Intent intent = new Intent(activity, ActivityPayResult.class);
                        // Any response reaching onSuccess opens the result screen. orderState is
                        // "1" for code "0000" and "2" for any other code, with respMsg passed as
                        // errInfo.
                        intent.putExtra("orderState", "0000".equals(result.respCode) ? "1" : "2");
                        intent.putExtra("orderAmt", result.amount);
                        // The same response amount fills both orderAmt and totalamt.
                        intent.putExtra("totalamt", result.amount);
                        intent.putExtra("bankName", result.bankName);
                        intent.putExtra("orderId", result.orderId);
                        intent.putExtra("errInfo", result.respMsg);
                        activity.startActivity(intent);
                        // Finishing the host takes the pay screen out of the back stack behind the
                        // result.
                        activity.finish();
                    }

                    @Override
                    public void onFailure(Context context, String code, String message, BaseResponse response) {
                        DialogUtils.dismissLoading();
                        DialogUtils.showMessage(context, message);
                        // Only code "99101", with a callback given, runs onWrongPassword after the
                        // message; any other failure just shows the message.
                        if ("99101".equals(code) && onWrongPassword != null) {
                            onWrongPassword.run();
                        }
                    }
                });
    }
}
