/*
 * Reports the payment result to the user for PaymentPresenter. The Map overload of a shows a
 * success dialog, then logs the whole map followed by each key and value. The String overload
 * shows a failure dialog asking the user to pay again and logs the reason.
 */
package com.tordenix.opendoor.activity.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.util.Map;

/**
 * 支付回调
 */
class PaymentCallback implements com.symetor.ccbnetpay.listener.PayListener {

    final PaymentPresenter presenter;

    PaymentCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Map<String, String> map) {
        AlertDialog.Builder builder;
        // Both dialogs are built on the fragment's activity, so the fragment must still be
        // attached when either overload runs.
        builder = new AlertDialog.Builder(presenter.getView().getActivity()).
                setTitle("支付结果")
                .setMessage("支付成功！")
                .setPositiveButton("确定", (dialog, which) -> onSuccessConfirm(dialog, which));
        builder.create().show();
        Log.e("MoneyP", "接口请求成功 --" + map);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Log.e("MoneyP", "key --" + entry.getKey() + "  value --" + entry.getValue());
        }
    }

    @Override
    public void a(String reason) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(presenter.getView().getActivity()).
                setTitle("支付结果")
                .setMessage("支付失败，请重新缴费！")
                .setPositiveButton("确定", (dialog, which) -> onFailConfirm(dialog, which));
        builder.create().show();
        Log.e("MoneyP", "接口请求失败 --" + reason);
    }

    /**
     * Both button handlers are empty, so pressing the positive button only dismisses the dialog.
     */
    private static void onSuccessConfirm(DialogInterface dialog, int which) {
    }

    private static void onFailConfirm(DialogInterface dialog, int which) {
    }
}
