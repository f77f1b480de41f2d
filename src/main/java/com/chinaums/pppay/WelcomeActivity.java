package com.chinaums.pppay;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.app.UserSession;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.model.UserInfo;
import com.chinaums.pppay.net.action.GetTimeStampAction;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.storage.StorageUtils;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Timer;

/**
 * Entry of the app pay flow. It reads the merchant's order from the intent, checks the network,
 * syncs with the server's clock and the device's location after a retry, logs the payer in with
 * the merchant's token and opens the next screen: card selection, card binding or identity
 * verification. It stays open under the flow and ends when the result broadcast arrives; the
 * result also goes to the app's listener (com.chinaums.pppay.e.d).
 *
 * Intent extras: merchantId, merchantUserId, mobile, token, amount (fen), merOrderId, notifyUrl,
 * sign, timeOut, payType, bizType, pageFlag, env, platformCardMode, bindCardOnly.
 */
public class WelcomeActivity extends BasicActivity {

    /** Action of the broadcast that carries a flow's result (errCode, errInfo). */
    public static String resultAction = "com.chinaums.pppay.action.PAY_RESULT";

    public static String merchantId = "";
    public static String merchantUserId = "";
    public static String mobile = "";
    public static String merOrderId = "";
    public static String notifyUrl = "";
    public static String sign = "";
    public static String timeOut = "";
    /** Order amount in fen, as the merchant gave it. */
    public static String amount = "0";
    /** Order amount in yuan. */
    public static String orderAmount = "0.00";
    /** Amount to pay in yuan. */
    public static String payAmount = "0.00";
    public static String platformCardMode;

    static final int LOGIN_WAIT_MILLIS = 20000;
    static final int NOTICE_WAIT_MILLIS = 10000;

    private static boolean exited;
    private static String lastResultCode;
    private static String lastResultInfo;
    private static boolean resultNotified;

    boolean firstLaunch = true;
    boolean loginStarted;
    boolean loginFinished;
    boolean waitingForToken;
    Dialog noticeDialog;
    Handler handler;
    private Timer timer;
    private ResultBroadcastReceiver receiver;
    private boolean pageStarted;
    private boolean resultDelivered;
    private boolean proceeded;
    private String merchantToken;
    private Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_welcome);
        exited = false;
        resultNotified = false;
        readParams(getIntent());
        receiver = new ResultBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter(resultAction);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // only senders holding the app's signature permission (the app itself) reach it
            registerReceiver(receiver, filter, getPackageName() + ".permission.INTERNAL_BROADCAST", null);
        }
        handler = new WelcomeHandler(this);
        handler.post(new StartupNetworkCheckTask(this));
    }

    private void readParams(Intent intent) {
        merchantId = extra(intent, "merchantId", "");
        merchantUserId = extra(intent, "merchantUserId", "");
        mobile = extra(intent, "mobile", "");
        merchantToken = extra(intent, "token", "");
        merOrderId = extra(intent, "merOrderId", "");
        notifyUrl = extra(intent, "notifyUrl", "");
        sign = extra(intent, "sign", "");
        timeOut = extra(intent, "timeOut", "");
        amount = extra(intent, "amount", "0");
        try {
            orderAmount = new BigDecimal(amount).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            orderAmount = "0.00";
        }
        payAmount = orderAmount;
        payType = extra(intent, "payType", "1");
        bizType = extra(intent, "bizType", "1");
        pageFlag = extra(intent, "pageFlag", "");
        platformCardMode = intent.getStringExtra("platformCardMode");
        bindCardOnly = intent.getBooleanExtra("bindCardOnly", false);
    }

    private static String extra(Intent intent, String key, String fallback) {
        String value = intent.getStringExtra(key);
        return value == null ? fallback : value;
    }

    /** True once the welcome screen has ended (a late reply must then be ignored). */
    public static boolean isExited() {
        return exited;
    }

    /** Reports a flow's result to the app's listener. */
    public static void notifyResult(String code, String message) {
        lastResultCode = code;
        lastResultInfo = message;
        resultNotified = true;
        com.chinaums.pppay.e.d.report(code, message);
    }

    public static String getLastResultCode() {
        return lastResultCode;
    }

    public static String getLastResultInfo() {
        return lastResultInfo;
    }

    /** Chooses the server environment and the account the flow pays from. */
    void prepareEnvironment() {
        String env = getIntent().getStringExtra("env");
        if (Environment2.ENV_TEST.equals(env) || Environment2.ENV_UAT.equals(env) || Environment2.ENV_PROD.equals(env)) {
            PayUtils.environment = env;
        }
        PayConfig.merchantId = merchantId;
        PayConfig.mobile = mobile;
        PayConfig.mobileNo = mobile;
        if (TextUtils.isEmpty(merchantToken)) {
            merchantToken = StorageUtils.getAccessToken(this);
        }
    }

    /** Sends the token login; a watchdog (message 1111) fires if no reply comes in time. */
    void startLogin() {
        loginStarted = true;
        waitingForToken = true;
        UserSession.clear();
        DialogUtils.showLoading(this, getString(R.string.ppplugin_login_loading), false);
        TokenLoginAction.Request request = new TokenLoginAction.Request();
        request.merchantId = merchantId;
        request.merchantUserId = merchantUserId;
        request.mobile = mobile;
        request.token = merchantToken;
        request.loginType = "1";
        if (location != null) {
            request.longitude = String.valueOf(location.getLongitude());
            request.latitude = String.valueOf(location.getLatitude());
        }
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, TokenLoginAction.ResponseToken.class,
                new TokenLoginCallback(this));
        handler.removeMessages(1111);
        handler.sendEmptyMessageDelayed(1111, LOGIN_WAIT_MILLIS);
    }

    void requestTimeStamp() {
        DialogUtils.showLoading(this, getString(R.string.ppplugin_login_loading), false);
        NetManager.sendRequest(this, new GetTimeStampAction.Request(), NetManager.TIMEOUT.FAST,
                GetTimeStampAction.Response.class, new TimeStampCallback(this));
    }

    /** The clocks are in step: locate the device, then log in (LocationFailHandler). */
    void onTimeStampReceived() {
        Handler locationHandler = new Handler(Looper.getMainLooper(), new LocationFailHandler(this));
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = false;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                enabled = true;
                try {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) {
                        location = last;
                        break;
                    }
                } catch (SecurityException e) {
                    // no location permission: log in without a position
                }
            }
        }
        locationHandler.sendEmptyMessage(enabled ? 9010 : 9011);
    }

    /** Watchdog of the login: when no reply came, the flow ends with "1006" and late replies are ignored. */
    void handleTokenTimeout() {
        if (waitingForToken && !exited) {
            exited = true;
            notifyResult("1006", getString(R.string.connect_timeout));
        }
    }

    void dismissProgress() {
        DialogUtils.dismissLoading();
    }

    void showTimeoutDialog() {
        DialogUtils.showConfirm(this, getString(R.string.ppplugin_login_timeout_prompt), getString(R.string.confirm),
                null, 0, 0, Gravity.CENTER, 20, 0f, false, new Runnable() {
                    @Override
                    public void run() {
                        new SessionInitCallback(WelcomeActivity.this).onConfirm();
                    }
                }, null);
    }

    void showNoNetworkDialog(final String message) {
        DialogUtils.dismissLoading();
        DialogUtils.showDialog(this, getString(R.string.title_dialog_disconnect_network), message, Gravity.CENTER,
                getString(R.string.cancel), getString(R.string.ppplugin_retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finishWithError("2000", message);
                    }
                }, new RetryClickListener(this));
    }

    /** Starts over after a failure: the network is checked again, then the clock and location. */
    void restart() {
        if (!PayUtils.isNetworkAvailable(this, false)) {
            handler.post(new DisconnectNetworkTask(this));
        } else {
            handler.post(new StartupNetworkCheckTask(this));
        }
    }

    /** The login succeeded: bind a first card, offer identity verification on a temporarily trusted device, or go on. */
    void onTokenLoginSuccess(TokenLoginAction.ResponseToken token) {
        waitingForToken = false;
        handler.removeMessages(1111);
        PayUtils.markVisited(this);
        if (token.userInfo == null) {
            finishWithError("2000", getString(R.string.empty_response));
            return;
        }
        PayUtils.handleExtraInfo(this, token.extraInfo);
        if (bindCardOnly || PayUtils.needBindCard(token.cardList)) {
            setLoginResult(token.userInfo, token.cardList, token.accountInfo, Boolean.TRUE);
            startPage(AddCardActivity.class, "bindFirstCard", userStatus);
            return;
        }
        if (PayUtils.isTempTrustDevice(this)) {
            noticeDialog = DialogUtils.showConfirm(this, getString(R.string.ppplugin_temp_trust_notice),
                    getString(R.string.confirm), getString(R.string.ppplugin_later), 0, 0, Gravity.CENTER, 20, 0f, false,
                    runConfirm(new TokenNoticeConfirmListener(this, token)),
                    runConfirm(new TokenRetryConfirmListener(this, token)));
            cancelTimer();
            timer = new Timer();
            timer.schedule(new LoginTimeoutTask(this, token), NOTICE_WAIT_MILLIS);
            return;
        }
        proceedAfterLogin(token);
    }

    private static Runnable runConfirm(final com.chinaums.pppay.util.ConfirmCallback callback) {
        return new Runnable() {
            @Override
            public void run() {
                callback.onConfirm();
            }
        };
    }

    /**
     * Goes on with the login (on the main thread, once): asks whether to keep the payer's cards on
     * this device when none are kept yet, else opens card selection.
     */
    void proceedAfterLogin(final TokenLoginAction.ResponseToken token) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (proceeded || exited) {
                    return;
                }
                proceeded = true;
                if (PayUtils.isSavePromptEnabled(WelcomeActivity.this)
                        && PayUtils.getSavedPayItems(WelcomeActivity.this).isEmpty()) {
                    DialogUtils.showConfirm(WelcomeActivity.this, getString(R.string.ppplugin_save_userinfo_prompt),
                            getString(R.string.confirm), getString(R.string.cancel), 0, 0, Gravity.CENTER, 20, 0f, false,
                            runConfirm(new BankCardSelectListener(WelcomeActivity.this, token)),
                            runConfirm(new BankCardSkipListener(WelcomeActivity.this, token)));
                } else {
                    new BankCardSelectListener(WelcomeActivity.this, token).onConfirm();
                }
            }
        });
    }

    void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Makes the login the flow's session: the payer's account, cards, balance and default card. */
    void setLoginResult(UserInfo userInfo, ArrayList<SeedItemInfo> cards, String accountInfo, Boolean loggedIn) {
        isLoggedIn = loggedIn.booleanValue();
        PayUtils.setUserInfo(userInfo);
        PayConfig.accountNo = userInfo.accountNo;
        PayConfig.userSysId = userInfo.userId;
        if (!TextUtils.isEmpty(userInfo.mobile)) {
            PayConfig.mobile = userInfo.mobile;
            PayConfig.mobileNo = userInfo.mobile;
        }
        bindCardList = cards;
        String balance = PayUtils.getAccountBalance(cards);
        PayConfig.balance = balance;
        PayConfig.accountBalance = balance;
        com.chinaums.pppay.model.PayRequest request = new com.chinaums.pppay.model.PayRequest();
        request.accountNo = userInfo.accountNo;
        request.userSysId = userInfo.userId;
        defaultPayInfo = PayUtils.getDefaultPayInfo(this, request, cards, null);
    }

    /** Opens the next screen of the flow; this screen stays beneath it for the result. */
    void startPage(Class<?> target, String pageFrom, String statusCode) {
        DialogUtils.dismissLoading();
        Intent intent = new Intent(this, target);
        intent.putExtra("pageFrom", pageFrom);
        intent.putExtra("statusCode", statusCode);
        intent.putExtra("mobile", mobile);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("merchantUserId", merchantUserId);
        pageStarted = true;
        startActivity(intent);
    }

    /** The flow's result arrived (broadcast): the welcome screen ends with it. */
    void onPayResult(String errCode, String errInfo) {
        resultDelivered = true;
        exited = true;
        cancelTimer();
        Intent data = new Intent();
        data.putExtra("errCode", errCode);
        data.putExtra("errInfo", errInfo);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Ends the flow with a failure (or cancel) reported to the app. */
    void finishWithError(String code, String message) {
        exited = true;
        cancelTimer();
        DialogUtils.dismissLoading();
        notifyResult(code, message);
        Intent data = new Intent();
        data.putExtra("errCode", code);
        data.putExtra("errInfo", message);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!pageStarted || resultDelivered || exited) {
            return;
        }
        if (resultNotified) {
            // The flow ended and reported its result; the broadcast may still be on its way.
            onPayResult(lastResultCode, lastResultInfo);
        } else {
            // Back from the flow without a result: the payer gave up.
            finishWithError("1000", getString(R.string.param_cancel));
        }
    }

    @Override
    public void onBackPressed() {
        finishWithError("1000", getString(R.string.param_cancel));
    }

    @Override
    protected void onDestroy() {
        cancelTimer();
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
