/*
 * Everything is read from the starting intent in onCreate, and the same values drive both the
 * display and the report to the merchant. That report goes out twice: as a broadcast with
 * WelcomeActivity.resultAction limited to this app's package, and as a direct
 * WelcomeActivity.notifyResult call. Done and back both close every activity through
 * AppController.
 */
package com.chinaums.pppay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.app.AppController;
import com.chinaums.pppay.util.PayUtils;

/**
 * Shows a payment's outcome (extra orderState "1" paid, others not) with its amount, card bank and
 * order id. The result is reported to the merchant as soon as it is shown; "done" closes the SDK.
 */
public class ActivityPayResult extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_pay_result);
        setupTitle(R.string.ppplugin_pay_result_title);
        // Anything but exactly "1", a missing extra included, counts as not paid.
        boolean paid = "1".equals(getIntent().getStringExtra("orderState"));
        String amount = getIntent().getStringExtra("orderAmt");
        String bankName = getIntent().getStringExtra("bankName");
        String orderId = getIntent().getStringExtra("orderId");
        String info = getIntent().getStringExtra("errInfo");
        ((TextView) findViewById(R.id.ppplugin_result_status)).setText(paid ? R.string.ppplugin_pay_success : R.string.ppplugin_pay_fail);
        ((TextView) findViewById(R.id.ppplugin_result_amount)).setText(TextUtils.isEmpty(amount) ? "" : "¥" + PayUtils.formatAmount(amount, 1));
        ((TextView) findViewById(R.id.ppplugin_result_bank)).setText(bankName == null ? "" : bankName);
        ((TextView) findViewById(R.id.ppplugin_result_order)).setText(orderId == null ? "" : orderId);
        ((TextView) findViewById(R.id.ppplugin_result_info)).setText(paid || info == null ? "" : info);
        findViewById(R.id.ppplugin_result_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppController.getInstance().finishAll();
                finish();
            }
        });
        // Report code: "0000" when orderState is "1", and "2000" for any other or missing state.
        String code = paid ? "0000" : "2000";
        // The failure message falls back to the generic fail text when errInfo is null or empty;
        // for example, orderState "0" with no errInfo reports "2000" with that text.
        String message = paid ? getString(R.string.param_success) : (TextUtils.isEmpty(info) ? getString(R.string.ppplugin_pay_fail) : info);
        android.content.Intent intent = new android.content.Intent(WelcomeActivity.resultAction);
        // setPackage keeps the broadcast inside this app's package.
        intent.setPackage(getPackageName());
        intent.putExtra("errCode", code);
        intent.putExtra("errInfo", message);
        sendBroadcast(intent);
        WelcomeActivity.notifyResult(code, message);
    }

    @Override
    public void onBackPressed() {
        // Back does the same as done.
        AppController.getInstance().finishAll();
        finish();
    }
}
