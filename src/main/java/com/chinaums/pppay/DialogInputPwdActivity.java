/*
 * Pays the order with a card the user has just bound, after asking for its six-digit pay password.
 * onCreate fills the card line and the amount from the intent extras and from
 * WelcomeActivity.payAmount, which DialogPayActivity computes. Confirming first fetches a random
 * key from the server. The password is encrypted with that key and handed to OrderPayTask together
 * with the card number.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.action.RandomKeyRequest;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;
import com.chinaums.securitykeypad.KeypadCrypto;
import com.chinaums.securitykeypad.SecurityEditText;

/**
 * The password dialog that pays the order with a card just bound (extras cardNum, bankName,
 * cardType): the password, encrypted with a fresh random key, goes with the payment itself.
 */
public class DialogInputPwdActivity extends BasicActivity {

    /**
     * The secure keypad field; its text is never read in plain form, only its length and its
     * encrypted value.
     */
    private SecurityEditText passwordInput;
    private String cardNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_dialog_input_pwd);
        cardNum = getIntent().getStringExtra("cardNum");
        String bankName = getIntent().getStringExtra("bankName");
        String cardType = getIntent().getStringExtra("cardType");
        // A card type of "1", "c" or "C" is labelled credit; any other value, including null, is
        // labelled debit.
        String type = "1".equals(cardType) || "c".equalsIgnoreCase(cardType)
                ? getString(R.string.ppplugin_add_card_supportcard_credit) : getString(R.string.ppplugin_add_card_supportcard_debit);
        ((TextView) findViewById(R.id.ppplugin_inputpwd_card)).setText(
                (bankName == null ? "" : bankName) + type + "(" + PayUtils.getCardTail(cardNum) + ")");
        ((TextView) findViewById(R.id.ppplugin_inputpwd_amount)).setText("¥" + WelcomeActivity.payAmount);
        passwordInput = (SecurityEditText) findViewById(R.id.ppplugin_inputpwd_input);
        passwordInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordInput.show(DialogInputPwdActivity.this);
            }
        });
        findViewById(R.id.ppplugin_inputpwd_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.ppplugin_inputpwd_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anything other than exactly six characters stops here with a toast, so no key
                // request is made for a short password.
                if (passwordInput.length() != 6) {
                    DialogUtils.showToast(DialogInputPwdActivity.this, getString(R.string.ppplugin_password_six_digits));
                    return;
                }
                pay();
            }
        });
    }

    private void pay() {
        RandomKeyRequest request = new RandomKeyRequest();
        // The keypad's own key goes with the request, so the server's reply can be matched to this
        // keypad.
        request.keypadKey = new KeypadCrypto().getKey();
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetRandomKeyAction.Response.class,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        // The reply's keyId and randomKey are both needed: randomKey encrypts the
                        // password and keyId travels with it so the server can decrypt it.
                        GetRandomKeyAction.Response key = (GetRandomKeyAction.Response) response;
                        // The card, the encrypted password and keyId go to OrderPayTask; the
                        // runnable passed with them empties the password field.
                        new OrderPayTask(DialogInputPwdActivity.this, cardNum,
                                passwordInput.encrypt(key.keyId, key.randomKey), key.keyId, null, new Runnable() {
                                    @Override
                                    public void run() {
                                        passwordInput.setText("");
                                    }
                                }).start();
                    }
                });
    }
}
