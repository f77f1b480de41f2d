/*
 * Takes the new password twice in keypad fields and sends it in two chained requests. First a
 * random-key request carries the keypad's key; its answer gives the key id and random key that
 * encrypt the first field. Then an upload request of type "set" sends the encrypted password.
 * Length and equality checks run before anything is sent. One loading dialog covers both requests
 * and is closed on every callback path. A rejected upload empties both fields. Success shows a
 * toast, opens card selection for account activation, and returns RESULT_OK.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.action.RandomKeyRequest;
import com.chinaums.pppay.net.action.UploadPasswordAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogCancelCallback;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.securitykeypad.KeypadCrypto;
import com.chinaums.securitykeypad.SecurityEditText;

/**
 * Sets a new six-digit pay password, typed twice on the security keypad (extra pageFrom:
 * "accountActivate" for a payer without one, "forgetPwd" after binding a card again). The password
 * is sent encrypted under a fresh random key.
 */
public class SetPasswordActivity extends BasicActivity {

    /**
     * Only the first field is encrypted and sent; the second is used just for the equality check.
     */
    SecurityEditText firstPasswordView;
    SecurityEditText secondPasswordView;
    private String pageFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_set_password);
        setupTitle(R.string.ppplugin_set_password_title);
        pageFrom = getIntent().getStringExtra("pageFrom");
        firstPasswordView = (SecurityEditText) findViewById(R.id.ppplugin_set_pwd_first);
        secondPasswordView = (SecurityEditText) findViewById(R.id.ppplugin_set_pwd_second);
        firstPasswordView.setOnTouchListener(new FirstPasswordTouchListener(this));
        secondPasswordView.setOnTouchListener(new SecondPasswordTouchListener(this));
        firstPasswordView.setSecurityKeypadListener(new KeypadListener(this));
        secondPasswordView.setSecurityKeypadListener(new KeypadListener(this));
        firstPasswordView.setOnClickListener(showKeypad(firstPasswordView));
        secondPasswordView.setOnClickListener(showKeypad(secondPasswordView));
        findViewById(R.id.ppplugin_set_pwd_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private View.OnClickListener showKeypad(final SecurityEditText field) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                field.show(SetPasswordActivity.this);
            }
        };
    }

    private void submit() {
        // Only the first field's length is checked; a second entry of another length fails the
        // equality test below instead.
        if (firstPasswordView.length() != 6) {
            DialogUtils.showToast(this, getString(R.string.ppplugin_password_six_digits));
            return;
        }
        // Fields are compared as text; on a mismatch, PasswordDialogCallback runs when the dialog
        // closes.
        if (!firstPasswordView.getText().toString().equals(secondPasswordView.getText().toString())) {
            showMismatch(new PasswordDialogCallback(this));
            return;
        }
        DialogUtils.showLoading(this, getString(R.string.ppplugin_loading), true, new PasswordCancelListener(this));
        RandomKeyRequest request = new RandomKeyRequest();
        // The key of a new KeypadCrypto goes out on each submit, and the answer's key id and
        // random key are used for this upload only.
        request.keypadKey = new KeypadCrypto().getKey();
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetRandomKeyAction.Response.class,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        GetRandomKeyAction.Response key = (GetRandomKeyAction.Response) response;
                        UploadPasswordAction.Request upload = new UploadPasswordAction.Request();
                        upload.accountNo = PayConfig.accountNo;
                        upload.type = "set";
                        upload.keyId = key.keyId;
                        // Encrypts the first field under the key id and random key just answered.
                        upload.password = firstPasswordView.encrypt(key.keyId, key.randomKey);
                        NetManager.sendRequest(SetPasswordActivity.this, upload, NetManager.TIMEOUT.SLOW,
                                UploadPasswordAction.Response.class, new ActionCallback() {
                                    @Override
                                    public void onSuccess(Context context, BaseResponse result) {
                                        DialogUtils.dismissLoading();
                                        // Any code other than "0000" shows the server message and
                                        // starts over with both fields empty.
                                        if ("0000".equals(result.respCode)) {
                                            onPasswordSet();
                                        } else {
                                            DialogUtils.showMessage(context, result.respMsg);
                                            handleDialogCancel();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Context context, String code, String message, BaseResponse result) {
                                        DialogUtils.dismissLoading();
                                        // A failed upload keeps the typed digits, so submit can be
                                        // tried again.
                                        DialogUtils.showMessage(context, message);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(Context context, String code, String message, BaseResponse response) {
                        DialogUtils.dismissLoading();
                        DialogUtils.showMessage(context, message);
                    }
                });
    }

    private void showMismatch(final DialogCancelCallback callback) {
        android.app.Dialog dialog = DialogUtils.showDialog(this, getString(R.string.ppplugin_password_mismatch));
        // When no dialog could be shown, the callback runs at once so it is not skipped.
        if (dialog == null) {
            callback.onCancel();
            return;
        }
        // A dismiss listener fires however the dialog closes, so the callback runs for a button or
        // a back press alike.
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                callback.onCancel();
            }
        });
    }

    /** Starts over: the loading closes and both fields are emptied. */
    void handleDialogCancel() {
        DialogUtils.dismissLoading();
        firstPasswordView.setText("");
        secondPasswordView.setText("");
        // Focus returns to the first field so typing restarts there.
        firstPasswordView.requestFocus();
    }

    private void onPasswordSet() {
        DialogUtils.showToast(this, getString(R.string.ppplugin_password_set));
        // Only account activation goes on to card selection. It is marked as coming from the
        // scan-code screen, so a tapped card opens the quick pay dialog. Other flows just return.
        if ("accountActivate".equals(pageFrom)) {
            Intent intent = new Intent(this, SelectBankCardActivity.class);
            intent.putExtra("pageFrom", com.chinaums.pppay.quickpay.ScanCodePayActivity.class.getSimpleName());
            startActivity(intent);
        }
        // RESULT_OK is set in every case, after any next screen is started.
        setResult(RESULT_OK);
        finish();
    }
}
