/*
 * Shows a one-minute pay code for the current card and polls the order taken with that code.
 * Polling pauses whenever the server asks for the password or an SMS check. Both timers run on one
 * main-looper handler: message 4 polls every 3 s and message 7 renews the code after a minute.
 * Both stop once isEnterPayResult is set, and AppController's pause and query flags also gate
 * them. Each server request goes through NetManager with a separate callback object built with
 * this screen. The screen's state sits in package-visible fields and methods. startOrderQuery has
 * to run before any poll does work, and onDestroy stops the query and clears every pending
 * message.
 */
package com.chinaums.pppay;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chinaums.pppay.app.AppController;
import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.UserPayItemInfo;
import com.chinaums.pppay.net.action.GetBindBankCardListAction;
import com.chinaums.pppay.net.action.GetCouponInfoAction;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.action.GetSnAndPasswordStatusAction;
import com.chinaums.pppay.net.action.GetStrCodeAndTokenAction;
import com.chinaums.pppay.net.action.GetUserFreePasswordThreshold;
import com.chinaums.pppay.net.action.RandomKeyRequest;
import com.chinaums.pppay.net.action.RemoveBindCardAndUpdateAction;
import com.chinaums.pppay.net.action.UploadPasswordAction;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;
import com.chinaums.pppay.util.UrlUtils;
import com.chinaums.securitykeypad.KeypadCrypto;
import com.chinaums.securitykeypad.SecurityEditText;

import java.util.ArrayList;

/**
 * The pay code screen: shows a one-minute code for the default card that a shop's terminal scans,
 * and polls the order taken with it until it is paid (message 4 every 3 s; message 7 renews the
 * code). The server may ask for the pay password or an SMS risk check on the way. The menu
 * unbinds the card, sets the password-free amount and lists coupons.
 */
public class DisplayViewPayActivity extends BasicActivity {

    /**
     * Handler message codes, which are separate from the activity request codes below. The poll
     * message and REQUEST_RISK_VERIFY share the value 4 without clashing, because one goes through
     * the handler and the other through onActivityResult.
     */
    static final int MSG_QUERY_ORDER = 4;
    static final int MSG_REFRESH_CODE = 7;
    /**
     * Poll period and code lifetime, in milliseconds: 3 s and 60 s.
     */
    static final long QUERY_INTERVAL = 3000L;
    static final long CODE_LIFETIME = 60000L;
    static final int REQUEST_RISK_VERIFY = 4;
    static final int REQUEST_FREE_AMOUNT = 5;
    static final int REQUEST_SELECT_CARD = 6;

    /**
     * Set from the "pageFrom" extra, or empty when the extra is absent.
     */
    String sourceActivityName = "";
    String accountBalance = "";
    String cardNum;
    String paymentMedium;
    String stringToken;
    String strCode;
    /**
     * The password-free amount in fen, as a string; empty counts as 0 when the amount choice is
     * opened.
     */
    String freePasswordThreshold = "";
    /**
     * Stays null until a key reply arrives; the password dialog will not send while it is null.
     */
    String randomKey;
    /**
     * Both values come from the risk check's result and are sent with every poll after it.
     */
    String riskSmsCode;
    String riskMobile;
    /** The card chosen on the card list: the first code is for it, not for the server's default card. */
    DefaultPayInfo chosenCard;
    /** A card was just removed: the key that follows the removal brings the cards and the code up to date. */
    boolean cardRemoved;
    /**
     * Once set, the code is no longer renewed and polls return without a request.
     */
    boolean isEnterPayResult;
    boolean isPasswordChecked;
    boolean isRiskVerifyStarted;
    /**
     * Starts true, so a poll pauses for a risk check only while one is started and not yet
     * finished.
     */
    boolean isRiskVerifyFinish = true;
    int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * An instance list of pay items that hides BasicActivity's static payCardList of seeds inside
     * this class; the card dialog reads this one.
     */
    ArrayList<UserPayItemInfo> payCardList = new ArrayList<UserPayItemInfo>();
    Handler handler;
    ImageView bankIcon;
    TextView payCardText;
    TextView couponCountText;
    ImageView couponIcon;
    CheckBox nfcCheckBox;
    ImageView codeImage;
    TextView codeText;
    Dialog cardSelectDialog;
    Dialog passwordDialog;
    PopupWindow menuWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_display_view_pay);
        setupTitle(R.string.ppplugin_pay_code_title);
        String from = getIntent().getStringExtra("pageFrom");
        sourceActivityName = from == null ? "" : from;
        // Coming from the card list, the card picked there is kept aside, so updatePayView shows
        // it rather than the card the server reports as default.
        if (SelectBankCardActivity.class.getSimpleName().equals(sourceActivityName)) {
            chosenCard = defaultPayInfo;
        }
        bankIcon = (ImageView) findViewById(R.id.ppplugin_code_bank_icon);
        payCardText = (TextView) findViewById(R.id.ppplugin_code_card);
        couponCountText = (TextView) findViewById(R.id.ppplugin_code_coupon_count);
        couponIcon = (ImageView) findViewById(R.id.ppplugin_code_coupon_icon);
        nfcCheckBox = (CheckBox) findViewById(R.id.ppplugin_code_nfc);
        codeImage = (ImageView) findViewById(R.id.ppplugin_code_image);
        codeText = (TextView) findViewById(R.id.ppplugin_code_text);
        // The main looper is used so both timers run their work on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_QUERY_ORDER) {
                    queryOrder();
                } else if (msg.what == MSG_REFRESH_CODE) {
                    // The code is renewed only while AppController has not paused it and no result
                    // screen has been opened. The renewal uses whatever defaultPayInfo holds at
                    // that moment.
                    if (!AppController.getInstance().isPayCodePaused() && !isEnterPayResult) {
                        requestPayCode(defaultPayInfo);
                    }
                }
            }
        };
        nfcCheckBox.setOnClickListener(new NfcSettingsClickListener(this));
        payCardText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCardSelectDialog();
            }
        });
        findViewById(R.id.ppplugin_code_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu(view);
            }
        });
        View.OnClickListener coupons = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DisplayViewPayActivity.this, ActivityCouponDisplay.class));
            }
        };
        couponCountText.setOnClickListener(coupons);
        couponIcon.setOnClickListener(coupons);
        // A token and serial number passed in replace the card load and the code request. The code
        // is shown as type "1" and polling starts at once. isPasswordChecked is set because the
        // password was already entered.
        if (getIntent().getBooleanExtra("isUseParamCode", false)) {
            // A pay token and serial number that came with the password stand for the code.
            cardNum = getIntent().getStringExtra("cardNum");
            stringToken = getIntent().getStringExtra("payToken");
            isPasswordChecked = true;
            showPayCode(getIntent().getStringExtra("paySn"), "1");
            startOrderQuery(getIntent().getStringExtra("paySn"));
        } else {
            reloadBindCards();
        }
        // The key is fetched up front so the password dialog can encrypt at once when the server
        // asks for a password.
        requestRandomKey();
        // This coupon query sends only the account and PayConfig's merchant, with no order amount.
        GetCouponInfoAction.Request couponRequest = new GetCouponInfoAction.Request();
        couponRequest.accountNo = PayConfig.accountNo;
        couponRequest.merchantId = PayConfig.merchantId;
        NetManager.sendRequest(this, couponRequest, NetManager.TIMEOUT.SLOW, GetCouponInfoAction.Response.class,
                new CouponInfoCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The checkbox mirrors the NFC switch on every resume, for example after returning from
        // the settings. It stays unchecked on devices without an NFC adapter.
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(this);
        nfcCheckBox.setChecked(nfc != null && nfc.isEnabled());
    }

    /** Loads the cards; the default card then gets a code (BindBankCardListCallback, updatePayView). */
    void reloadBindCards() {
        // Cleared before the request, so the next key reply does not start yet another reload.
        cardRemoved = false;
        GetBindBankCardListAction.Request request = new GetBindBankCardListAction.Request();
        request.accountNo = PayConfig.accountNo;
        request.userSysId = PayConfig.userSysId;
        request.merchantId = PayConfig.merchantId;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetBindBankCardListAction.Response.class,
                new BindBankCardListCallback(this, Boolean.TRUE));
    }

    void requestRandomKey() {
        RandomKeyRequest request = new RandomKeyRequest();
        request.keypadKey = new KeypadCrypto().getKey();
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetRandomKeyAction.Response.class,
                new GetRandomKeyCallback(this));
    }

    /** Keeps the key the password will be encrypted with; after a card removal the cards are reloaded. */
    void onRandomKeyReceived(String key, boolean check) {
        // Every key reply replaces the stored key. The second argument is not used here.
        randomKey = key;
        if (cardRemoved) {
            reloadBindCards();
        }
    }

    /** Shows the default card and asks for a code for it. */
    void updatePayView() {
        // chosenCard is applied once and then dropped, so later reloads show the server's default
        // card again.
        if (chosenCard != null) {
            defaultPayInfo = chosenCard;
            chosenCard = null;
        }
        if (defaultPayInfo == null) {
            return;
        }
        // These copies are what the password and poll steps use; they track defaultPayInfo, not a
        // card tapped in the card dialog.
        cardNum = defaultPayInfo.cardNum;
        paymentMedium = defaultPayInfo.paymentMedium;
        payCardText.setText(defaultPayInfo.bankName + "(" + PayUtils.getCardTail(defaultPayInfo.cardNum) + ")");
        bankIcon.setImageResource(PayUtils.getBankIconRes(defaultPayInfo.bankName));
        requestPayCode(defaultPayInfo);
    }

    void requestPayCode(DefaultPayInfo info) {
        if (info == null) {
            return;
        }
        GetStrCodeAndTokenAction.Request request = new GetStrCodeAndTokenAction.Request();
        request.accountNo = PayConfig.accountNo;
        request.userSysId = PayConfig.userSysId;
        request.cardNum = info.obfuscatedId;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetStrCodeAndTokenAction.Response.class,
                new StrCodeTokenCallback(this, info));
    }

    /** Shows the code as digits in groups of four and as bars; it is renewed after a minute. */
    void showPayCode(String code, String codeType) {
        if (code == null) {
            return;
        }
        codeText.setText(UrlUtils.insertSeparator(code, 4, 4, ' '));
        codeImage.setImageBitmap(barcode(code));
        // Any pending renewal is dropped before a new one is planned. Only one renewal is ever
        // queued, and each new code restarts its minute.
        handler.removeMessages(MSG_REFRESH_CODE);
        handler.sendEmptyMessageDelayed(MSG_REFRESH_CODE, CODE_LIFETIME);
    }

    /** Bars for the digits: each digit gives a bar of width 1 + digit % 4 and a gap of 2. */
    private static Bitmap barcode(String code) {
        // The width is the 2-pixel margins on both sides plus bar and gap for each digit. For
        // "1234" it is 4 + 4 + 5 + 6 + 3 = 22.
        int width = 4;
        for (int i = 0; i < code.length(); i++) {
            width += 1 + Character.digit(code.charAt(i), 10) % 4 + 2;
        }
        int height = 40;
        // Math.max keeps the width at least 1 so createBitmap gets a valid size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        int x = 2;
        for (int i = 0; i < code.length(); i++) {
            // A non-digit counts as 0 here, giving a 1-pixel bar. For "1234" the bars start at x =
            // 2, 6, 11 and 17 and are 2, 3, 4 and 1 pixels wide, so the last one ends at x = 17
            // and leaves two white columns.
            int bar = 1 + Math.max(Character.digit(code.charAt(i), 10), 0) % 4;
            for (int dx = 0; dx < bar; dx++, x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, Color.BLACK);
                }
            }
            x += 2;
        }
        return bitmap;
    }

    void startOrderQuery(String code) {
        strCode = code;
        // The query flag in AppController has to be on, or queryOrder returns at once without a
        // request.
        AppController.getInstance().startOrderQuery();
        // Dropping pending polls first means a second call does not start a second chain; the
        // first poll comes 3 s later.
        handler.removeMessages(MSG_QUERY_ORDER);
        handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, QUERY_INTERVAL);
    }

    /** One poll of the code's order; the next is planned unless a password or risk check is pending. */
    void queryOrder() {
        // A stopped query or an opened result screen ends the chain here, since no next poll is
        // planned.
        if (!AppController.getInstance().isOrderQueryRunning() || isEnterPayResult) {
            return;
        }
        GetSnAndPasswordStatusAction.Request request = new GetSnAndPasswordStatusAction.Request();
        request.token = stringToken;
        request.strCode = strCode;
        // These stay null until a risk check returns, and then they go with every poll.
        request.smsCode = riskSmsCode;
        request.mobile = riskMobile;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.FAST, GetSnAndPasswordStatusAction.Response.class,
                new FetchPwdFlagCallback(this));
        // The check runs after the request is sent, so a poll still goes out while a dialog is
        // open. The next poll is simply not planned, and the risk result restarts polling through
        // onActivityResult.
        boolean waiting = (passwordDialog != null && passwordDialog.isShowing()) || (isRiskVerifyStarted && !isRiskVerifyFinish);
        if (!waiting) {
            handler.removeMessages(MSG_QUERY_ORDER);
            handler.sendEmptyMessageDelayed(MSG_QUERY_ORDER, QUERY_INTERVAL);
        }
    }

    /** The order needs the password: polling pauses until it has been sent. */
    void onPasswordRequired() {
        // Only the pending poll is removed; queryOrder's waiting test keeps it from being planned
        // again while the dialog shows.
        handler.removeMessages(MSG_QUERY_ORDER);
    }

    /** The order needs an SMS risk check: polling pauses until it comes back (request 4). */
    void onRiskVerifyRequired() {
        // Marks the check as started. The poll resumes when request 4 returns in onActivityResult.
        isRiskVerifyStarted = true;
        handler.removeMessages(MSG_QUERY_ORDER);
    }

    void onOrderFinished() {
        // Stops code renewal; polling stops too, because queryOrder checks this flag.
        isEnterPayResult = true;
        handler.removeMessages(MSG_REFRESH_CODE);
    }

    /** The order ended without payment: the result screen says so. */
    void queryPayResult(String token) {
        // Setting the flag first stops any poll or renewal still queued from doing work before the
        // screen finishes. The result screen gets order state "2" with the failure text.
        isEnterPayResult = true;
        Intent intent = new Intent(this, ActivityPayResult.class);
        intent.putExtra("orderState", "2");
        intent.putExtra("errInfo", getString(R.string.ppplugin_pay_fail));
        startActivity(intent);
        finish();
    }

    /** Asks for the pay password on the keypad and sends it for the code's order (UploadPasswordCallback). */
    void showPasswordInput() {
        // Only one password dialog exists at a time; a second request while it shows does nothing.
        if (passwordDialog != null && passwordDialog.isShowing()) {
            return;
        }
        // The flag stays false until a six-digit password has been sent.
        isPasswordChecked = false;
        passwordDialog = new Dialog(this, R.style.umsDialogStyle);
        passwordDialog.setContentView(R.layout.ppplugin_dialog_code_password);
        final SecurityEditText input = (SecurityEditText) passwordDialog.findViewById(R.id.ppplugin_code_pwd_input);
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                input.show(DisplayViewPayActivity.this);
            }
        });
        passwordDialog.findViewById(R.id.ppplugin_code_pwd_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fewer or more than six characters gives a toast and leaves the dialog open.
                if (input.length() != 6) {
                    DialogUtils.showToast(DisplayViewPayActivity.this, getString(R.string.ppplugin_password_six_digits));
                    return;
                }
                // With no key yet, a new key is requested and the user is asked to try again;
                // nothing is sent.
                if (randomKey == null) {
                    requestRandomKey();
                    DialogUtils.showToast(DisplayViewPayActivity.this, getString(R.string.ppplugin_try_again));
                    return;
                }
                isPasswordChecked = true;
                UploadPasswordAction.Request request = new UploadPasswordAction.Request();
                request.accountNo = PayConfig.accountNo;
                request.token = stringToken;
                // The password is sent as a "verify" against the code's token. It is encrypted
                // with randomKey and an empty key id, and an empty keyId goes with it.
                request.type = "verify";
                request.keyId = "";
                request.password = input.encrypt("", randomKey);
                NetManager.sendRequest(DisplayViewPayActivity.this, request, NetManager.TIMEOUT.SLOW,
                        UploadPasswordAction.Response.class, new UploadPasswordCallback(DisplayViewPayActivity.this));
            }
        });
        // However the dialog closes, AppController is told to resume the pay code.
        passwordDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                AppController.getInstance().resumePayCode();
            }
        });
        passwordDialog.show();
    }

    void showCardSelectDialog() {
        // With no pay items loaded, tapping the card row does nothing.
        if (payCardList == null || payCardList.isEmpty()) {
            return;
        }
        ArrayList<String> rows = new ArrayList<String>();
        for (UserPayItemInfo item : payCardList) {
            // Medium "9" rows read as account balance payment; the others show the bank name and
            // card tail.
            rows.add("9".equals(item.paymentMedium) ? getString(R.string.ppplugin_accountpay_prompt)
                    : item.bankName + "(" + PayUtils.getCardTail(item.cardNum) + ")");
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is copied into a new DefaultPayInfo and a code is requested for
                // it. defaultPayInfo itself is not changed here.
                UserPayItemInfo item = payCardList.get(position);
                DefaultPayInfo info = new DefaultPayInfo();
                info.cardNum = item.cardNum;
                info.paymentMedium = item.paymentMedium;
                info.bankName = item.bankName;
                info.cardType = item.cardType;
                info.bankCode = item.bankCode;
                info.seedId = item.seedId;
                info.obfuscatedId = item.obfuscatedId;
                requestPayCode(info);
            }
        });
        cardSelectDialog = new Dialog(this, R.style.umsDialogStyle);
        cardSelectDialog.setContentView(list);
        cardSelectDialog.show();
    }

    private void showMenu(View anchor) {
        View content = getLayoutInflater().inflate(R.layout.ppplugin_code_menu, null);
        // The last argument makes the popup focusable, so a tap outside it or back dismisses it.
        menuWindow = new PopupWindow(content, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        menuWindow.setOnDismissListener(new PopupDismissListener(this));
        content.findViewById(R.id.ppplugin_menu_remove_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuWindow.dismiss();
                removeCurrentCard();
            }
        });
        content.findViewById(R.id.ppplugin_menu_free_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuWindow.dismiss();
                GetUserFreePasswordThreshold.Request request = new GetUserFreePasswordThreshold.Request();
                request.accountNo = PayConfig.accountNo;
                NetManager.sendRequest(DisplayViewPayActivity.this, request, NetManager.TIMEOUT.SLOW,
                        GetUserFreePasswordThreshold.Response.class, new FreePasswordThresholdCallback(DisplayViewPayActivity.this));
            }
        });
        // The screen behind the menu is dimmed to half while the menu shows.
        setBackgroundAlpha(0.5f);
        menuWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    private void removeCurrentCard() {
        // With no card, or with the account balance (medium "9"), there is nothing to unbind.
        if (defaultPayInfo == null || "9".equals(defaultPayInfo.paymentMedium)) {
            return;
        }
        RemoveBindCardAndUpdateAction.Request request = new RemoveBindCardAndUpdateAction.Request();
        request.accountNo = PayConfig.accountNo;
        request.userSysId = PayConfig.userSysId;
        request.cardNum = defaultPayInfo.obfuscatedId;
        // Set before sending, so the next key reply triggers a card reload.
        cardRemoved = true;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, RemoveBindCardAndUpdateAction.Response.class,
                new RemoveBindCardCallback(this));
    }

    /** Dims (alpha below 1) or restores the screen behind a popup. */
    void setBackgroundAlpha(float alpha) {
        // alpha 1.0 is fully opaque and 0.5 dims the window to half.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /** Opens the password-free amount choice with the current amount (fen) selected. */
    void showFreePasswordSetting() {
        Intent intent = new Intent(this, ActivitySelectMicroFreeAmount.class);
        // The stored amount is in fen and the picker works in yuan: "5000" becomes 50, and empty
        // becomes 0.
        int yuan = PayUtils.isEmptyValue(freePasswordThreshold) ? 0 : Integer.parseInt(freePasswordThreshold) / 100;
        intent.putExtra("selectedAmount", yuan);
        startActivityForResult(intent, REQUEST_FREE_AMOUNT);
    }

    /** Shows or hides the coupon entry by whether coupons are available. */
    void updateCouponView() {
        // Null-safe. The entry stays on screen; only its taps are turned on or off.
        boolean any = availableCoupons != null && !availableCoupons.isEmpty();
        couponCountText.setClickable(any);
        couponIcon.setClickable(any);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whether the check was completed or cancelled, it counts as finished and a poll is sent
        // at once. Only a RESULT_OK with data supplies the SMS code and phone.
        if (requestCode == REQUEST_RISK_VERIFY) {
            // the next poll carries the check's SMS code (and the phone number given to the card)
            if (resultCode == RESULT_OK && data != null) {
                riskSmsCode = data.getStringExtra("smsCode");
                riskMobile = data.getStringExtra("mobile");
            }
            isRiskVerifyFinish = true;
            handler.sendEmptyMessage(MSG_QUERY_ORDER);
        } else if (requestCode == REQUEST_FREE_AMOUNT && resultCode == RESULT_OK && data != null) {
            // Back to fen: a choice of 50 yuan is stored as "5000".
            freePasswordThreshold = String.valueOf(data.getIntExtra("selectedAmount", 0) * 100);
        }
    }

    @Override
    protected void onDestroy() {
        // The query is stopped and every pending message is dropped, so no poll or renewal runs
        // against a destroyed screen.
        AppController.getInstance().stopOrderQuery();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
