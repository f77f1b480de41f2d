/*
 * A code is requested as soon as the screen opens and again from the resend button, both through
 * sendCode. sendCode starts the SmsCodeTimer with 60 on the resend button only when the server
 * answers "0000". Confirm returns the typed code and passes the incoming stringToken through. Back
 * opens a dialog whose two buttons hand off to RiskVerifyConfirmListener and
 * RiskVerifyCancelListener, and onDestroy cancels the timer.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;
import com.chinaums.pppay.util.SmsCodeTimer;

/**
 * The SMS risk check a pay code's order may need: a code goes to the card's phone (extra
 * cardPhoneNum) and the typed code goes back to the pay code screen (result OK, extra smsCode).
 * Leaving asks first; giving up returns RESULT_CANCELED.
 */
public class ActivityPayCodeRiskVerifySmsCode extends BasicActivity {

    /**
     * Final and made once, so every resend reuses one timer, which onDestroy can cancel.
     */
    final SmsCodeTimer timer = new SmsCodeTimer();
    EditText codeInput;
    TextView resendButton;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_risk_verify_sms);
        setupTitle(R.string.ppplugin_risk_verify_title);
        phone = getIntent().getStringExtra("cardPhoneNum");
        ((TextView) findViewById(R.id.ppplugin_risk_tip)).setText(getString(R.string.ppplugin_risk_verify_tip,
                getIntent().getStringExtra("cardNum") == null ? "" : PayUtils.getCardTail(getIntent().getStringExtra("cardNum")),
                phone == null ? "" : phone));
        codeInput = (EditText) findViewById(R.id.ppplugin_risk_code);
        resendButton = (TextView) findViewById(R.id.ppplugin_risk_resend);
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        findViewById(R.id.ppplugin_risk_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = codeInput.getText().toString().trim();
                // An empty or blank code keeps the screen open with a toast; nothing beyond
                // emptiness is checked here.
                if (code.length() == 0) {
                    DialogUtils.showToast(ActivityPayCodeRiskVerifySmsCode.this, getString(R.string.ppplugin_input_sms_code));
                    return;
                }
                Intent data = new Intent();
                data.putExtra("smsCode", code);
                // stringToken is copied untouched from the starting intent, so the caller receives
                // back the same token it put in, along with the code.
                data.putExtra("stringToken", getIntent().getStringExtra("stringToken"));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        sendCode();
    }

    void sendCode() {
        GetIdVerifySmsCodeAction.Request request = new GetIdVerifySmsCodeAction.Request();
        // The cardPhoneNum extra is sent as given, and it is null if the caller left it out.
        request.mobile = phone;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetIdVerifySmsCodeAction.Response.class,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        GetIdVerifySmsCodeAction.Response sms = (GetIdVerifySmsCodeAction.Response) response;
                        // Only a "0000" answer starts the countdown. The message is shown for any
                        // answered request, including ones with another code.
                        if ("0000".equals(sms.code)) {
                            timer.start(ActivityPayCodeRiskVerifySmsCode.this, 60, resendButton, null);
                        }
                        DialogUtils.showMessage(context, sms.message);
                    }
                });
    }

    /** Gives up the check. */
    void abandon() {
        // Set before finish, since a result set after finishing is not delivered.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        final RiskVerifyConfirmListener confirm = new RiskVerifyConfirmListener(this);
        final RiskVerifyCancelListener cancel = new RiskVerifyCancelListener(this);
        // The two Runnables only forward to the listeners built above, so leaving happens, if at
        // all, through those listeners; a plain back press never closes the screen by itself.
        DialogUtils.showConfirm(this, getString(R.string.ppplugin_risk_verify_quit), getString(R.string.confirm),
                getString(R.string.cancel), 0, 0, Gravity.CENTER, 20, 0f, true, new Runnable() {
                    @Override
                    public void run() {
                        confirm.onComplete();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        cancel.onComplete();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stopped before the activity goes, since the timer was handed this activity and the
        // resend button.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Static entry that runs abandon on the given activity, for code that holds only the instance.
     */
    static void access$1800(ActivityPayCodeRiskVerifySmsCode activity) {
        activity.abandon();
    }
}
