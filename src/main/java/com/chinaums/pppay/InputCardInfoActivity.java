/*
 * Collects the bank-required card details before an SMS code is sent for binding. onCreate derives
 * which rows to show from the card type, lets bankConfig override those flags, shows the card
 * number read-only and attaches shared text watchers and keypad listeners to the inputs. submit
 * shows a loading dialog and requests a random key through CardRandomKeyCallback.
 * updateKeypadValues then requests the SMS code and, when the reply's code is "0000", opens
 * VerifySmsCodeActivity with the collected values as extras.
 */
package com.chinaums.pppay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.action.RandomKeyRequest;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.CustomDatePicker;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.securitykeypad.KeypadCrypto;
import com.chinaums.securitykeypad.SecurityEditText;

import java.util.HashMap;

/**
 * Second step of binding a card: the details the card's bank requires (flags "1" from the server's
 * bank config; a credit card needs CVV2 and expiry, a debit card the holder's name): phone number,
 * id number, CVV2 and name on the security keypad, expiry date. With the agreement accepted the
 * secret fields are encrypted with a fresh random key, an SMS code is sent, and the code is asked
 * next (VerifySmsCodeActivity).
 */
public class InputCardInfoActivity extends BasicActivity {

    String pageFrom;
    String cardNum;
    /**
     * "0" unless the extra is present; "1", or "c" in either case, marks a credit card in
     * onCreate.
     */
    String cardType = "0";
    /**
     * Each flag shows its row only when it equals "1"; these defaults are replaced in onCreate.
     */
    String mobileFlag = "1";
    String idFlag = "0";
    String cvv2Flag = "0";
    String expiryFlag = "0";
    String ownerFlag = "0";
    String helpUrl;
    String randomKey;
    /**
     * Passed on unchanged by updateKeypadValues as extras cvv2 and ownerName.
     */
    String encryptedCvv2;
    String encryptedOwnerName;
    /** Expiry as YYMM. */
    String expiryDate = "";
    EditText cardNumberInput;
    EditText mobileInput;
    View mobileClearButton;
    EditText idInput;
    SecurityEditText cvv2Input;
    TextView expiryInput;
    SecurityEditText ownerInput;
    CheckBox agreeCheckBox;
    TextView submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_input_card_info);
        setupTitle(R.string.ppplugin_card_info_title);
        pageFrom = getIntent().getStringExtra("pageFrom");
        cardNum = getIntent().getStringExtra("cardNum");
        if (getIntent().getStringExtra("cardType") != null) {
            cardType = getIntent().getStringExtra("cardType");
        }
        helpUrl = getIntent().getStringExtra("helpUrl") == null ? getString(R.string.ppplugin_help_url)
                : getIntent().getStringExtra("helpUrl");
        // Example: cardType "C" gives cvv2Flag and expiryFlag "1" and ownerFlag "0"; cardType "0"
        // gives the reverse.
        boolean credit = "1".equals(cardType) || "c".equalsIgnoreCase(cardType);
        cvv2Flag = credit ? "1" : "0";
        expiryFlag = credit ? "1" : "0";
        ownerFlag = credit ? "0" : "1";
        // With a config, mobileFlag and idFlag are always read, but only the flags of the card's
        // own kind are: a debit card ignores cvv2Flag and expiryFlag, and a credit card ignores
        // ownerFlag.
        HashMap<String, String> config = bankConfig;
        if (config != null) {
            mobileFlag = flag(config, "mobileFlag", mobileFlag);
            idFlag = flag(config, "idFlag", idFlag);
            if (credit) {
                cvv2Flag = flag(config, "cvv2Flag", cvv2Flag);
                expiryFlag = flag(config, "expiryFlag", expiryFlag);
            } else {
                ownerFlag = flag(config, "ownerFlag", ownerFlag);
            }
        }
        cardNumberInput = (EditText) findViewById(R.id.ppplugin_info_card_number);
        mobileInput = (EditText) findViewById(R.id.ppplugin_info_mobile);
        mobileClearButton = findViewById(R.id.ppplugin_info_mobile_clear);
        idInput = (EditText) findViewById(R.id.ppplugin_info_id);
        cvv2Input = (SecurityEditText) findViewById(R.id.ppplugin_info_cvv2);
        expiryInput = (TextView) findViewById(R.id.ppplugin_info_expiry);
        ownerInput = (SecurityEditText) findViewById(R.id.ppplugin_info_owner);
        agreeCheckBox = (CheckBox) findViewById(R.id.ppplugin_info_agree);
        submitButton = (TextView) findViewById(R.id.ppplugin_info_submit);

        // The watcher is added before setText so it also receives the initial number; the field is
        // then disabled so the number cannot be edited here.
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(this, cardNumberInput));
        cardNumberInput.setText(cardNum);
        cardNumberInput.setEnabled(false);
        if (PayConfig.mobile != null) {
            mobileInput.setText(PayConfig.mobile);
        }
        // Only the exact value "1" shows a row; "0", "Y" or any other value hides it. mobileFlag
        // does not drive any row here.
        findViewById(R.id.ppplugin_info_id_row).setVisibility("1".equals(idFlag) ? View.VISIBLE : View.GONE);
        findViewById(R.id.ppplugin_info_cvv2_row).setVisibility("1".equals(cvv2Flag) ? View.VISIBLE : View.GONE);
        findViewById(R.id.ppplugin_info_expiry_row).setVisibility("1".equals(expiryFlag) ? View.VISIBLE : View.GONE);
        findViewById(R.id.ppplugin_info_owner_row).setVisibility("1".equals(ownerFlag) ? View.VISIBLE : View.GONE);

        // One watcher instance is shared by all five inputs, so each change in any of them reaches
        // the same object.
        CardInfoTextWatcher watcher = new CardInfoTextWatcher(this);
        mobileInput.addTextChangedListener(watcher);
        idInput.addTextChangedListener(watcher);
        cvv2Input.addTextChangedListener(watcher);
        expiryInput.addTextChangedListener(watcher);
        ownerInput.addTextChangedListener(watcher);
        cvv2Input.setSecurityKeypadListener(new KeypadEmptyListener(this));
        ownerInput.setSecurityKeypadListener(new KeypadEmptyListener(this));
        cvv2Input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cvv2Input.show(InputCardInfoActivity.this);
            }
        });
        ownerInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ownerInput.show(InputCardInfoActivity.this);
            }
        });
        mobileClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mobileInput.setText("");
            }
        });
        expiryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDatePicker picker = new CustomDatePicker(InputCardInfoActivity.this);
                new AlertDialog.Builder(InputCardInfoActivity.this).setTitle(R.string.ppplugin_expiry_title)
                        .setView(picker)
                        .setPositiveButton(R.string.confirm, new DatePickerClickListener(InputCardInfoActivity.this, picker))
                        .setNegativeButton(R.string.cancel, null).show();
            }
        });
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // the same rules as typing: re-run them on the mobile field's text
                mobileInput.setText(mobileInput.getText());
            }
        });
        TextView agreement = (TextView) findViewById(R.id.ppplugin_info_agreement);
        SpannableString text = new SpannableString(getString(R.string.ppplugin_agreement_link));
        // The span covers the whole text, and LinkMovementMethod is needed for taps to reach a
        // clickable span.
        text.setSpan(new UrlClickableSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setText(text);
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        // after setOnClickListener, which makes the view clickable
        submitButton.setClickable(false);
        submitButton.setBackgroundResource(R.drawable.button_initail);
    }

    /**
     * A value present in the config wins even when empty; the fallback is used only when the key
     * is missing or maps to null. Example: {"idFlag": "1"} turns the id row on.
     */
    private static String flag(HashMap<String, String> config, String key, String fallback) {
        String value = config.get(key);
        return value == null ? fallback : value;
    }

    /** Gets a random key; CardRandomKeyCallback encrypts the secret fields with it. */
    void submit() {
        // updateKeypadValues' callbacks dismiss this loading dialog on either outcome.
        DialogUtils.showLoading(this, getString(R.string.ppplugin_loading), false);
        RandomKeyRequest request = new RandomKeyRequest();
        request.keypadKey = new KeypadCrypto().getKey();
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetRandomKeyAction.Response.class,
                new CardRandomKeyCallback(this));
    }

    /**
     * The secret fields are encrypted: the SMS code is sent to the phone number and the code
     * screen opens with the card's details.
     */
    void updateKeypadValues() {
        // Read once and captured, so the mobile extra is the number the code was sent to even if
        // the field changes before the reply.
        final String mobile = mobileInput.getText().toString().trim();
        GetIdVerifySmsCodeAction.Request request = new GetIdVerifySmsCodeAction.Request();
        request.mobile = mobile;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetIdVerifySmsCodeAction.Response.class,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        DialogUtils.dismissLoading();
                        GetIdVerifySmsCodeAction.Response sms = (GetIdVerifySmsCodeAction.Response) response;
                        // Any code other than "0000" shows the server's message and keeps the
                        // payer on this screen.
                        if (!"0000".equals(sms.code)) {
                            DialogUtils.showMessage(context, sms.message);
                            return;
                        }
                        // This screen is not finished, so going back from the code screen returns
                        // here with the fields kept.
                        Intent intent = new Intent(InputCardInfoActivity.this, VerifySmsCodeActivity.class);
                        intent.putExtra("pageFrom", pageFrom);
                        intent.putExtra("cardNum", cardNum);
                        intent.putExtra("cardType", cardType);
                        intent.putExtra("mobile", mobile);
                        // The id number is sent as trimmed plain text; expDate is "" if no date
                        // was picked.
                        intent.putExtra("idNo", idInput.getText().toString().trim());
                        intent.putExtra("expDate", expiryDate);
                        intent.putExtra("cvv2", encryptedCvv2);
                        intent.putExtra("ownerName", encryptedOwnerName);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Context context, String code, String message, BaseResponse response) {
                        // A failure only shows the message; the fields stay filled so submit can
                        // be pressed again.
                        DialogUtils.dismissLoading();
                        DialogUtils.showMessage(context, message);
                    }
                });
    }
}
