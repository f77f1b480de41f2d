/*
 * Binds a card using the typed SMS code and the card details carried in the intent extras. A
 * 60-second countdown on the resend button gates requests for a new code. BindCardCallback is
 * given this activity, which offers it dismissLoading, needUpdateSeed and onBindCardSuccess. When
 * the REQUEST_UPDATE_SEED screen returns OK, onActivityResult clears pendingSeedItem and completes
 * the binding. onBindCardSuccess picks the next screen by pageFrom and finishes this one, and
 * onDestroy cancels the countdown.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.BindCardAction;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.SmsCodeTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Last step of binding a card: the SMS code sent to the card's phone. The bind request carries the
 * card's details from InputCardInfoActivity (BindCardCallback); once bound the flow goes on by
 * where it started (pageFrom).
 */
public class VerifySmsCodeActivity extends BasicActivity {

    static final int REQUEST_UPDATE_SEED = 10;
    /**
     * Seven days in milliseconds: 7 × 24 × 3600 × 1000 = 604,800,000.
     */
    static final long SEED_RENEW_MILLIS = 7L * 24 * 3600 * 1000;

    String pageFrom;
    String cardNum;
    String cardInfoJson;
    /**
     * Cleared when the seed update returns RESULT_OK.
     */
    SeedItemInfo pendingSeedItem;
    private EditText codeInput;
    private TextView resendButton;
    private final SmsCodeTimer timer = new SmsCodeTimer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_verify_sms_code);
        setupTitle(R.string.ppplugin_verify_sms_title);
        pageFrom = getIntent().getStringExtra("pageFrom");
        cardNum = getIntent().getStringExtra("cardNum");
        ((TextView) findViewById(R.id.ppplugin_sms_phone)).setText(getString(R.string.ppplugin_sms_sent_to,
                getIntent().getStringExtra("mobile")));
        codeInput = (EditText) findViewById(R.id.ppplugin_sms_code);
        resendButton = (TextView) findViewById(R.id.ppplugin_sms_resend);
        // A 60-second countdown starts on entry, and again after each resend answered with "0000".
        timer.start(this, 60, resendButton, null);
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resend();
            }
        });
        findViewById(R.id.ppplugin_sms_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bind();
            }
        });
    }

    private void resend() {
        GetIdVerifySmsCodeAction.Request request = new GetIdVerifySmsCodeAction.Request();
        // The number comes from the same mobile extra shown on screen.
        request.mobile = getIntent().getStringExtra("mobile");
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetIdVerifySmsCodeAction.Response.class,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        GetIdVerifySmsCodeAction.Response sms = (GetIdVerifySmsCodeAction.Response) response;
                        // Only code "0000" restarts the countdown; the server message is shown
                        // either way.
                        if ("0000".equals(sms.code)) {
                            timer.start(VerifySmsCodeActivity.this, 60, resendButton, null);
                        }
                        DialogUtils.showMessage(context, sms.message);
                    }
                });
    }

    private void bind() {
        String code = codeInput.getText().toString().trim();
        // Only an empty code is refused here; anything else is sent as typed, minus surrounding
        // spaces.
        if (code.length() == 0) {
            DialogUtils.showToast(this, getString(R.string.ppplugin_input_sms_code));
            return;
        }
        DialogUtils.showLoading(this, getString(R.string.ppplugin_loading), false);
        Intent in = getIntent();
        BindCardAction.Request request = new BindCardAction.Request();
        request.accountNo = PayConfig.accountNo;
        request.userSysId = PayConfig.userSysId;
        request.mobile = in.getStringExtra("mobile");
        request.cardNum = cardNum;
        request.cardType = in.getStringExtra("cardType");
        request.idNo = in.getStringExtra("idNo");
        request.expDate = in.getStringExtra("expDate");
        request.cvv2 = in.getStringExtra("cvv2");
        request.ownerName = in.getStringExtra("ownerName");
        request.keyId = "";
        request.smsCode = code;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, BindCardAction.Response.class,
                new BindCardCallback(this));
    }

    void dismissLoading() {
        DialogUtils.dismissLoading();
    }

    /** True when the seed's expiry date (yyyyMMdd) has passed or is less than a week away. */
    boolean needUpdateSeed(String expDate) {
        // A missing or short date counts as not needing renewal, and so does an unparsable one
        // below.
        if (expDate == null || expDate.length() < 8) {
            return false;
        }
        try {
            // Only the first eight characters are parsed, as midnight in the default time zone.
            // For example, a date six days ahead leaves under 604,800,000 ms and returns true, and
            // so does any past date, whose difference is negative.
            Date end = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(expDate.substring(0, 8));
            return end.getTime() - System.currentTimeMillis() < SEED_RENEW_MILLIS;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The card is bound: the flow goes on by where binding started. */
    void onBindCardSuccess() {
        dismissLoading();
        // Clears the inherited needBindCard flag.
        needBindCard = false;
        DialogUtils.showToast(this, getString(R.string.ppplugin_bindcard_success_prompt));
        Intent next;
        // forgetPwd goes on to setting a new password. addCard brings back AddCardActivity with
        // isFinishCurPage set, clearing the activities above it. Any other start opens card
        // selection as if from WelcomeActivity.
        if ("forgetPwd".equals(pageFrom)) {
            next = new Intent(this, SetPasswordActivity.class);
            next.putExtra("pageFrom", "forgetPwd");
        } else if ("addCard".equals(pageFrom)) {
            next = new Intent(this, AddCardActivity.class);
            next.putExtra("isFinishCurPage", true);
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            next = new Intent(this, SelectBankCardActivity.class);
            next.putExtra("pageFrom", WelcomeActivity.class.getSimpleName());
        }
        startActivity(next);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPDATE_SEED) {
            // Only RESULT_OK from the seed update completes the binding; any other result just
            // closes the loading and keeps this screen open.
            if (resultCode == RESULT_OK) {
                pendingSeedItem = null;
                onBindCardSuccess();
            } else {
                dismissLoading();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops it from changing the resend button after this screen is
        // gone.
        timer.cancel();
        super.onDestroy();
    }
}
