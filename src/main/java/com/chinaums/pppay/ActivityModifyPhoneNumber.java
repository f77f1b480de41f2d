/*
 * Two text fields feed one PhoneTextWatcher, so typing in either runs its rules against the phone
 * number, and the confirm button starts disabled. Asking for a code sends only the trimmed number
 * and shows the server's message. Confirming packs the incoming cardNum with the trimmed number
 * and code into the result and closes, so the SMS code is not checked on this screen but by
 * whoever receives the result.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;

/**
 * Gives a card (extra cardNum) the phone number its risk checks go to: the new number gets an SMS
 * code, and number and code go back to the caller (result OK, extras mobile and smsCode).
 */
public class ActivityModifyPhoneNumber extends BasicActivity {

    EditText phoneInput;
    EditText verifyCodeInput;
    TextView confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_modify_phone);
        setupTitle(R.string.ppplugin_modify_phone_title);
        phoneInput = (EditText) findViewById(R.id.ppplugin_phone_input);
        verifyCodeInput = (EditText) findViewById(R.id.ppplugin_phone_code);
        confirmButton = (TextView) findViewById(R.id.ppplugin_phone_confirm);
        // One watcher instance is shared by both fields, which lets the code field's listener call
        // it directly.
        final PhoneTextWatcher watcher = new PhoneTextWatcher(this);
        phoneInput.addTextChangedListener(watcher);
        // the code is typed after the number: its changes run the same rules on the number
        verifyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                watcher.afterTextChanged(phoneInput.getText());
            }
        });
        findViewById(R.id.ppplugin_phone_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetIdVerifySmsCodeAction.Request request = new GetIdVerifySmsCodeAction.Request();
                // Trimmed, so spaces around the number are not sent; an empty field goes out as an
                // empty string, since nothing here checks it.
                request.mobile = phoneInput.getText().toString().trim();
                NetManager.sendRequest(ActivityModifyPhoneNumber.this, request, NetManager.TIMEOUT.SLOW,
                        GetIdVerifySmsCodeAction.Response.class, new ActionCallback() {
                            @Override
                            public void onSuccess(Context context, BaseResponse response) {
                                // Only onSuccess is overridden here, and the server's message is
                                // shown as it comes.
                                DialogUtils.showMessage(context, ((GetIdVerifySmsCodeAction.Response) response).message);
                            }
                        });
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                // The card number is passed back unchanged from the starting intent, so the caller
                // can tell which card the new number belongs to; it is null if the caller gave
                // none.
                data.putExtra("cardNum", getIntent().getStringExtra("cardNum"));
                data.putExtra("mobile", phoneInput.getText().toString().trim());
                data.putExtra("smsCode", verifyCodeInput.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // after setOnClickListener, which makes the view clickable
        confirmButton.setClickable(false);
        // Greyed to match the unclickable state set just above.
        confirmButton.setBackgroundResource(R.drawable.button_initail);
    }
}
