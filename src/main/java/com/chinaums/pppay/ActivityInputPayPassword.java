package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.action.GetStrCodeAndTokenAction;
import com.chinaums.pppay.net.action.RandomKeyRequest;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.securitykeypad.KeypadCrypto;
import com.chinaums.securitykeypad.SecurityEditText;

import java.util.ArrayList;

/**
 * Asks for the six-digit pay password on the security keypad (one dot per digit). The password,
 * encrypted with a fresh random key, gets a pay token for the card (PayPasswordCallback): the
 * token goes back to the pay code screen, renews the seeds for card binding, or pays the order.
 */
public class ActivityInputPayPassword extends BasicActivity {

    /** Shows (what 1) or hides (what 2) the dot TextView in msg.obj. */
    static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof TextView) {
                ((TextView) msg.obj).setVisibility(msg.what == 1 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    };

    String pageFrom;
    String cardNum;
    String payToken;
    SecurityEditText securityKeypad;
    View passwordFocusView;
    final ArrayList<TextView> passwordDots = new ArrayList<TextView>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_input_pay_password);
        pageFrom = getIntent().getStringExtra("pageFrom");
        cardNum = getIntent().getStringExtra("cardNum");
        if (cardNum == null && defaultPayInfo != null) {
            cardNum = defaultPayInfo.obfuscatedId;
        }
        int[] dots = {R.id.ppplugin_pwd_dot1, R.id.ppplugin_pwd_dot2, R.id.ppplugin_pwd_dot3,
                R.id.ppplugin_pwd_dot4, R.id.ppplugin_pwd_dot5, R.id.ppplugin_pwd_dot6};
        for (int id : dots) {
            passwordDots.add((TextView) findViewById(id));
        }
        securityKeypad = (SecurityEditText) findViewById(R.id.ppplugin_pwd_input);
        securityKeypad.addTextChangedListener(new PinTextWatcher(this));
        securityKeypad.setSecurityKeypadListener(new KeypadListenerAdapter(this));
        passwordFocusView = findViewById(R.id.ppplugin_pwd_dots);
        passwordFocusView.setOnClickListener(new KeyboardClickListener(this));
        findViewById(R.id.ppplugin_pwd_close).setOnClickListener(new PasswordCloseListener(this));
        passwordFocusView.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    securityKeypad.show(ActivityInputPayPassword.this);
                }
            }
        });
    }

    /** Six digits typed: fetch a random key, encrypt the password and ask for the pay token. */
    void onPasswordComplete() {
        securityKeypad.hide();
        DialogUtils.showLoading(this, getString(R.string.ppplugin_verifying_password), false);
        RandomKeyRequest request = new RandomKeyRequest();
        request.keypadKey = new KeypadCrypto().getKey();
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetRandomKeyAction.Response.class,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        GetRandomKeyAction.Response key = (GetRandomKeyAction.Response) response;
                        GetStrCodeAndTokenAction.Request token = new GetStrCodeAndTokenAction.Request();
                        token.accountNo = PayConfig.accountNo;
                        token.userSysId = PayConfig.userSysId;
                        token.cardNum = cardNum;
                        token.amount = WelcomeActivity.amount;
                        token.keyId = key.keyId;
                        token.password = securityKeypad.encrypt(key.keyId, key.randomKey);
                        NetManager.sendRequest(ActivityInputPayPassword.this, token, NetManager.TIMEOUT.SLOW,
                                GetStrCodeAndTokenAction.Response.class, new PayPasswordCallback(ActivityInputPayPassword.this));
                    }

                    @Override
                    public void onFailure(Context context, String code, String message, BaseResponse response) {
                        DialogUtils.showMessage(context, message);
                        resetInput();
                    }
                });
    }

    /** Clears the typed password (the dots go) for a new try. */
    void resetInput() {
        DialogUtils.dismissLoading();
        securityKeypad.setText("");
    }

    /**
     * The password gave a pay token: when card binding asked for it, the seeds are renewed and the
     * token goes back; otherwise the order is paid with it.
     */
    void startPayWithToken(String token) {
        DialogUtils.dismissLoading();
        if (VerifySmsCodeActivity.class.getSimpleName().equals(pageFrom)) {
            Intent data = new Intent();
            data.putExtra("payToken", token);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        new OrderPayTask(this, cardNum, null, null, token, new Runnable() {
            @Override
            public void run() {
                resetInput();
                securityKeypad.show(ActivityInputPayPassword.this);
            }
        }).start();
    }
}
