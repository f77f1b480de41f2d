/*
 * Runs a two-step identity check that ends with pay seeds saved on the device. onCreate reads the
 * caller, status code and merchant ids from the intent, wires the views and shows step one, and
 * confirmStepOne validates name, id number and SMS code before step two. The submit button starts
 * disabled and only onPasswordLengthChanged enables it, at a length of six. submit asks for a
 * random key, handleRandomKey sends the identity with the encrypted password, and handleSeedUpdate
 * stores the seeds before finishFlow or openNextPage decides where the flow goes next.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.model.VerifyCardInfo;
import com.chinaums.pppay.net.action.DeleteTempTrustDeviceAction;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.action.IdentityVerifyAction;
import com.chinaums.pppay.net.action.RandomKeyRequest;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;
import com.chinaums.pppay.util.SeedResultHandler;
import com.chinaums.pppay.util.SmsCodeTimer;
import com.chinaums.securitykeypad.KeypadCrypto;
import com.chinaums.securitykeypad.SecurityEditText;
import com.chinaums.securitykeypad.SecurityKeypadListener;

import java.util.ArrayList;

/**
 * Verifies the payer's identity in two steps: (1) name, id number, phone and SMS code; (2) the pay
 * password on the keypad. The server then issues the pay seeds (IdentityVerifyCallback), which
 * are kept on the device; a temporarily trusted device has its temporary trust dropped first.
 * Extra statusCode ("0001" real name needed, "0003" identity check needed) is kept as payType;
 * extra pageFrom names the caller.
 */
public class IdentityVerifyActivity extends BasicActivity {

    /**
     * Action of the in-app broadcast that carries the keypad's current password length; the same
     * string is used to send it and to filter the receiver, so both must change together.
     */
    static final String PASSWORD_LENGTH_ACTION = "com.paic.zhifu.wallet.broadcast.PASSWORD_LENGTH_CHANGE";
    /**
     * Stored in seedFlag once handleSeedUpdate has saved the seeds.
     */
    static final int SEEDS_DOWNLOADED = 256;

    /**
     * Set from extra pageFrom, or "" when absent, so the equals checks in handleSeedUpdate and
     * finishFlow never meet null.
     */
    String callerName = "";
    String payType = "";
    String merchantId = "";
    String merchantUserId = "";
    String payStatus;
    int seedFlag;
    final VerifyCardInfo verifyInfo = new VerifyCardInfo();
    final SmsCodeTimer smsCodeTimer = new SmsCodeTimer();
    TextView smsCodeButton;
    private EditText nameInput;
    private EditText idInput;
    private EditText mobileInput;
    private EditText smsInput;
    private SecurityEditText passwordInput;
    private TextView submitButton;
    private PasswordLengthReceiver receiver;
    /**
     * Makes handleSeedUpdate request the temporary-trust deletion at most once per activity
     * instance; any later call goes straight on to saving the seeds.
     */
    private boolean trustRemovalTried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_identity_verify);
        setupTitle(R.string.ppplugin_identity_title);
        Intent intent = getIntent();
        // A missing pageFrom or statusCode becomes "", while a missing merchant id falls back to
        // the static value held by WelcomeActivity.
        callerName = intent.getStringExtra("pageFrom") == null ? "" : intent.getStringExtra("pageFrom");
        payType = intent.getStringExtra("statusCode") == null ? "" : intent.getStringExtra("statusCode");
        merchantId = intent.getStringExtra("merchantId") == null ? WelcomeActivity.merchantId : intent.getStringExtra("merchantId");
        merchantUserId = intent.getStringExtra("merchantUserId") == null ? WelcomeActivity.merchantUserId
                : intent.getStringExtra("merchantUserId");
        nameInput = (EditText) findViewById(R.id.ppplugin_id_name);
        idInput = (EditText) findViewById(R.id.ppplugin_id_number);
        mobileInput = (EditText) findViewById(R.id.ppplugin_id_mobile);
        smsInput = (EditText) findViewById(R.id.ppplugin_id_sms);
        smsCodeButton = (TextView) findViewById(R.id.ppplugin_id_get_sms);
        passwordInput = (SecurityEditText) findViewById(R.id.ppplugin_id_password);
        submitButton = (TextView) findViewById(R.id.ppplugin_id_submit);
        // Prefills the phone from the user info when it has a mobile, otherwise from
        // PayConfig.mobile, which may itself be null.
        if (PayUtils.getUserInfo() != null && PayUtils.getUserInfo().mobile != null) {
            mobileInput.setText(PayUtils.getUserInfo().mobile);
        } else {
            mobileInput.setText(PayConfig.mobile);
        }
        smsCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestSmsCode();
            }
        });
        findViewById(R.id.ppplugin_id_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final NoOpDialogListener listener = new NoOpDialogListener(IdentityVerifyActivity.this);
                DialogUtils.showConfirm(IdentityVerifyActivity.this, getString(R.string.ppplugin_identity_help),
                        getString(R.string.confirm), null, 0, 0, Gravity.START, 20, 4f, true, new Runnable() {
                            @Override
                            public void run() {
                                listener.onCallback();
                            }
                        }, null);
            }
        });
        findViewById(R.id.ppplugin_id_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmStepOne();
            }
        });
        // Each keypad change goes out as a broadcast limited to this package, with the length and
        // the send time, rather than updating the button directly.
        passwordInput.setSecurityKeypadListener(new SecurityKeypadListener() {
            @Override
            public void onInputChanged(int length) {
                Intent changed = new Intent(PASSWORD_LENGTH_ACTION);
                changed.setPackage(getPackageName());
                changed.putExtra("length", length);
                changed.putExtra("time", System.currentTimeMillis());
                sendBroadcast(changed);
            }
        });
        passwordInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordInput.show(IdentityVerifyActivity.this);
            }
        });
        // Stays disabled until onPasswordLengthChanged receives exactly six.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        receiver = new PasswordLengthReceiver(this);
        IntentFilter filter = new IntentFilter(PASSWORD_LENGTH_ACTION);
        // From API level 33 the not-exported flag keeps broadcasts from other apps away from this
        // receiver; older versions use the permission form below.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // only senders holding the app's signature permission (the app itself) reach it
            registerReceiver(receiver, filter, getPackageName() + ".permission.INTERNAL_BROADCAST", null);
        }
        // Starts on step one; the password keypad is only shown when jumpToStep("2") runs.
        jumpToStep("1");
    }

    private void requestSmsCode() {
        String mobile = mobileInput.getText().toString().trim();
        // Only the length is checked: any 11-character entry such as "13800000000" passes, and a
        // 10- or 12-character one only shows a toast with no request sent.
        if (mobile.length() != 11) {
            DialogUtils.showToast(this, getString(R.string.ppplugin_mobile_invalid));
            return;
        }
        GetIdVerifySmsCodeAction.Request request = new GetIdVerifySmsCodeAction.Request();
        request.mobile = mobile;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetIdVerifySmsCodeAction.Response.class,
                new SmsCodeCallback(this));
    }

    /** Step one filled: the payer confirms name and id number, then step two opens. */
    private void confirmStepOne() {
        String name = nameInput.getText().toString().trim();
        String id = idInput.getText().toString().trim();
        // The id must be 18 characters, 17 digits then a digit or X/x, so "11010519491231002X"
        // passes and a 15-digit number fails; the SMS code only has to be non-empty.
        if (name.length() == 0 || !id.matches("[0-9]{17}[0-9Xx]") || smsInput.getText().toString().trim().length() == 0) {
            DialogUtils.showToast(this, getString(R.string.ppplugin_identity_incomplete));
            return;
        }
        final StepChangeListener listener = new StepChangeListener(this);
        DialogUtils.showConfirm(this, getString(R.string.ppplugin_identity_confirm, name, id), getString(R.string.confirm),
                getString(R.string.cancel), 0, 0, Gravity.CENTER, 20, 4f, true, new Runnable() {
                    @Override
                    public void run() {
                        listener.onCallback();
                    }
                }, null);
    }

    /** Shows step "1" (who) or "2" (pay password). */
    void jumpToStep(String step) {
        // Any value other than "2", including null, shows step one.
        boolean two = "2".equals(step);
        findViewById(R.id.ppplugin_id_step1).setVisibility(two ? View.GONE : View.VISIBLE);
        findViewById(R.id.ppplugin_id_step2).setVisibility(two ? View.VISIBLE : View.GONE);
        if (two) {
            passwordInput.show(this);
        }
    }

    void onPasswordLengthChanged(int length) {
        // A sixth character enables submit; deleting one, or any other length, disables it again.
        submitButton.setEnabled(length == 6);
    }

    private void submit() {
        DialogUtils.showLoading(this, getString(R.string.ppplugin_loading), false);
        RandomKeyRequest request = new RandomKeyRequest();
        // The keypad's key is sent with the request and RandomKeyCallback receives the reply.
        request.keypadKey = new KeypadCrypto().getKey();
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetRandomKeyAction.Response.class,
                new RandomKeyCallback(this));
    }

    /** Sends the identity with the password encrypted under the random key. */
    void handleRandomKey(String randomKey, String keyId) {
        // If either value is missing the attempt ends here: the loading dialog opened by submit is
        // closed and an empty-response message is shown, so the payer can press submit again.
        if (randomKey == null || keyId == null) {
            dismissLoading();
            DialogUtils.showMessage(this, getString(R.string.empty_response));
            return;
        }
        IdentityVerifyAction.Request request = new IdentityVerifyAction.Request();
        request.merchantId = merchantId;
        request.merchantUserId = merchantUserId;
        // The plain fields are read and trimmed again at send time, the same way confirmStepOne
        // checked them.
        request.name = nameInput.getText().toString().trim();
        request.idNo = idInput.getText().toString().trim();
        request.mobile = mobileInput.getText().toString().trim();
        request.smsCode = smsInput.getText().toString().trim();
        request.keyId = keyId;
        // The password is sent only as the keypad's ciphertext under the server's keyId and random
        // key; keyId travels alongside it.
        request.password = passwordInput.encrypt(keyId, randomKey);
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, IdentityVerifyAction.Response.class,
                new IdentityVerifyCallback(this));
    }

    /**
     * Keeps the issued seeds on the device. A temporarily trusted device first has that trust
     * dropped (DeleteTrustDeviceCallback, which comes back here if it fails).
     */
    void handleSeedUpdate(IdentityVerifyAction.Response response, ArrayList<SeedItemInfo> seeds, String payChannel) {
        // Example: on a temporarily trusted device the first call sets the flag, sends the
        // deletion and returns with the loading dialog still shown; the next call skips this block
        // and saves the seeds.
        if (PayUtils.isTempTrustDevice(this) && !trustRemovalTried) {
            trustRemovalTried = true;
            DeleteTempTrustDeviceAction.Request request = new DeleteTempTrustDeviceAction.Request();
            // The account comes from the response's payRequest, or from PayConfig.accountNo when
            // the response has none; the device is named by its ANDROID_ID.
            request.accountNo = response.payRequest == null ? PayConfig.accountNo : response.payRequest.accountNo;
            request.deviceId = android.provider.Settings.Secure.getString(getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, DeleteTempTrustDeviceAction.Response.class,
                    new DeleteTrustDeviceCallback(this, seeds, response, payChannel));
            return;
        }
        dismissLoading();
        // Saves the card info and seeds first, then applies the response's extra info.
        PayUtils.saveUserCardInfo(this, response.payRequest, seeds, null);
        PayUtils.handleExtraInfo(this, response.extraInfo);
        seedFlag = SEEDS_DOWNLOADED;
        // An NFC caller first sees a success dialog whose listener runs on confirm; every other
        // caller goes straight to finishFlow.
        if (ActivityNFCPay.class.getSimpleName().equals(callerName)) {
            final SeedDownloadFinishListener listener = new SeedDownloadFinishListener(this);
            DialogUtils.showConfirm(this, getString(R.string.text_download_seed_success), getString(R.string.confirm), null,
                    0, 0, Gravity.CENTER, 20, 0f, false, new Runnable() {
                        @Override
                        public void run() {
                            listener.onCallback();
                        }
                    }, null);
        } else {
            finishFlow();
        }
    }

    /** Verification done: the NFC screen gets its seed back, a card-only flow ends, others pick the card. */
    void finishFlow() {
        dismissLoading();
        // An NFC caller gets RESULT_OK and this screen closes; pageFlag "1" with a selected seed
        // hands that seed to SeedResultHandler; otherwise the bank card list opens as if from
        // WelcomeActivity, with an empty status code.
        if (ActivityNFCPay.class.getSimpleName().equals(callerName)) {
            setResult(RESULT_OK);
            finish();
        } else if ("1".equals(pageFlag) && selectedSeedResult != null) {
            SeedResultHandler.handle(this, selectedSeedResult, null);
        } else {
            openNextPage(SelectBankCardActivity.class, WelcomeActivity.class.getSimpleName(), "");
        }
    }

    void openNextPage(Class<?> target, String pageFrom, String statusCode) {
        // The merchant ids are forwarded so the next screen needs no fallbacks, and finish removes
        // this screen so back does not return to it.
        dismissLoading();
        Intent intent = new Intent(this, target);
        intent.putExtra("pageFrom", pageFrom);
        intent.putExtra("statusCode", statusCode);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("merchantUserId", merchantUserId);
        startActivity(intent);
        finish();
    }

    void dismissLoading() {
        DialogUtils.dismissLoading();
    }

    @Override
    protected void onDestroy() {
        // The receiver must have been registered in onCreate; unregisterReceiver throws
        // IllegalArgumentException for one that is not registered.
        smsCodeTimer.cancel();
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
