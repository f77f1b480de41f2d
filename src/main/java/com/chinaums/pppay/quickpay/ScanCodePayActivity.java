package com.chinaums.pppay.quickpay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.app.UserSession;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.PayRequest;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.model.UserInfo;
import com.chinaums.pppay.model.UserPayItemInfo;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.storage.StorageUtils;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Timer;

/**
 * Entry of the scan-code pay flow, started by a pay page (isWebPay, through the page's bridge) or
 * an app. It logs the payer in with the merchant's token (loginType "2") and, by the payer's
 * status, goes on to card selection, the quick-pay dialog, card binding, identity verification or
 * setting the pay password (TokenLoginCallback).
 *
 * Intent extras: isWebPay, merchantId, merchantUserId, mobile, token, amount (fen), merOrderId,
 * notifyUrl, sign, timeOut, payType, pageFlag.
 */
public class ScanCodePayActivity extends BasicActivity {

    static final long NOTICE_WAIT_MILLIS = 10000L;

    /** True while the flow was started by a pay page: its result goes back through PayResultBridge. */
    public static boolean isWebPay;
    /** The seed status of the login ("-1" when the payer has no card seed). */
    public static String quickPayStatus;
    static boolean exited;

    Dialog loadingDialog;
    UserPayItemInfo payItem;
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_scan_code_pay);
        exited = false;
        Intent intent = getIntent();
        isWebPay = intent.getBooleanExtra("isWebPay", false);
        WelcomeActivity.merchantId = extra("merchantId");
        WelcomeActivity.merchantUserId = extra("merchantUserId");
        WelcomeActivity.mobile = extra("mobile");
        WelcomeActivity.merOrderId = extra("merOrderId");
        WelcomeActivity.notifyUrl = extra("notifyUrl");
        WelcomeActivity.sign = extra("sign");
        WelcomeActivity.timeOut = extra("timeOut");
        WelcomeActivity.amount = intent.getStringExtra("amount") == null ? "0" : intent.getStringExtra("amount");
        try {
            WelcomeActivity.orderAmount = new BigDecimal(WelcomeActivity.amount).movePointLeft(2)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            WelcomeActivity.orderAmount = "0.00";
        }
        WelcomeActivity.payAmount = WelcomeActivity.orderAmount;
        payType = intent.getStringExtra("payType") == null ? "1" : intent.getStringExtra("payType");
        pageFlag = intent.getStringExtra("pageFlag") == null ? "" : intent.getStringExtra("pageFlag");
        PayConfig.merchantId = WelcomeActivity.merchantId;
        login(intent.getStringExtra("token"));
    }

    String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    void login(String token) {
        UserSession.clear();
        DialogUtils.showLoading(this, getString(R.string.ppplugin_login_loading), false);
        TokenLoginAction.Request request = new TokenLoginAction.Request();
        request.merchantId = WelcomeActivity.merchantId;
        request.merchantUserId = WelcomeActivity.merchantUserId;
        request.mobile = WelcomeActivity.mobile;
        request.token = token == null || token.length() == 0 ? StorageUtils.getSessionToken(this) : token;
        request.loginType = "2";
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, TokenLoginAction.ResponseToken.class,
                new TokenLoginCallback(this));
    }

    /** Ends the flow with a failure: the page (or app) gets the code and message. */
    void finishWithResult(String code, String message) {
        exited = true;
        cancelTimer();
        if (isWebPay) {
            Bundle result = new Bundle();
            result.putString("errCode", code);
            result.putString("errInfo", message);
            try {
                PayResultBridge.sendResult(result);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                // the page that started the payment is gone
            }
        }
        WelcomeActivity.notifyResult(code, message);
        finish();
    }

    /** Opens the next screen of the flow with the order's extras; this screen ends. */
    void startNextActivity(Class<?> target, String pageFrom, String statusCode) {
        cancelTimer();
        DialogUtils.dismissLoading();
        Intent intent = new Intent(this, target);
        intent.putExtra("pageFrom", pageFrom);
        intent.putExtra("statusCode", statusCode);
        intent.putExtra("mobile", WelcomeActivity.mobile);
        intent.putExtra("merchantId", WelcomeActivity.merchantId);
        intent.putExtra("merchantUserId", WelcomeActivity.merchantUserId);
        intent.putExtra("extra_args", orderArgs());
        startActivity(intent);
        finish();
    }

    Bundle orderArgs() {
        Bundle args = new Bundle();
        args.putString("amount", WelcomeActivity.amount);
        args.putString("merchantId", WelcomeActivity.merchantId);
        args.putString("merOrderId", WelcomeActivity.merOrderId);
        args.putString("merchantUserId", WelcomeActivity.merchantUserId);
        args.putString("notifyUrl", WelcomeActivity.notifyUrl);
        args.putString("sign", WelcomeActivity.sign);
        args.putString("timeOut", WelcomeActivity.timeOut);
        return args;
    }

    void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Makes the login the flow's account: user, seed status and the default card. */
    void applyLogin(UserInfo userInfo, ArrayList<SeedItemInfo> seeds, String seedStatus, boolean loggedIn) {
        PayUtils.setUserInfo(userInfo);
        quickPayStatus = seedStatus;
        if (userInfo != null) {
            PayConfig.accountNo = userInfo.accountNo;
            PayConfig.userSysId = userInfo.userId;
            PayConfig.mobile = userInfo.mobile;
            PayConfig.mobileNo = userInfo.mobile;
        }
        PayConfig.balance = PayUtils.getAccountBalance(seeds);
        PayConfig.accountBalance = PayConfig.balance;
        bindCardList = seeds;
        if (loggedIn) {
            isLoggedIn = true;
        }
        PayRequest request = new PayRequest();
        request.accountNo = PayConfig.accountNo;
        request.userSysId = PayConfig.userSysId;
        defaultPayInfo = PayUtils.getDefaultPayInfo(this, request, seeds, null);
        selectedSeed = PayUtils.selectDefaultSeed(this, request, seeds, null);
    }

    /**
     * The payer has seeds but must confirm the identity (status "0003"): a notice says so, and the
     * identity check opens on confirm or when the notice has waited long enough (TokenTimeoutTask).
     */
    void showIdentityNotice(final TokenLoginAction.ResponseToken token) {
        DialogUtils.dismissLoading();
        loadingDialog = DialogUtils.showConfirm(this, getString(R.string.ppplugin_identity_notice), getString(R.string.confirm),
                getString(R.string.cancel), 0, 0, Gravity.CENTER, 20, 0f, false, new Runnable() {
                    @Override
                    public void run() {
                        cancelTimer();
                        openIdentityCheck(token);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        finishWithResult("1000", getString(R.string.param_cancel));
                    }
                });
        cancelTimer();
        timer = new Timer();
        timer.schedule(new TokenTimeoutTask(this, token), NOTICE_WAIT_MILLIS);
    }

    void openIdentityCheck(final TokenLoginAction.ResponseToken token) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (exited || isFinishing()) {
                    return;
                }
                PayUtils.saveUserInfo(token.userInfo);
                startNextActivity(IdentityVerifyActivity.class, ScanCodePayActivity.class.getSimpleName(), "0003");
            }
        });
    }

    /** More than one card: the quick-pay dialog pays the order with the default one. */
    void openQuickPayDialog() {
        startNextActivity(DialogQuickPayActivity.class, ScanCodePayActivity.class.getSimpleName(), "");
    }

    @Override
    public void onBackPressed() {
        finishWithResult("1000", getString(R.string.param_cancel));
    }

    static void access$1400(ScanCodePayActivity activity, UserInfo userInfo, ArrayList<SeedItemInfo> seeds,
            String seedStatus, boolean loggedIn) {
        activity.applyLogin(userInfo, seeds, seedStatus, loggedIn);
    }

    static void access$1500(ScanCodePayActivity activity, TokenLoginAction.ResponseToken token) {
        activity.showIdentityNotice(token);
    }

    static void access$2200(ScanCodePayActivity activity, TokenLoginAction.ResponseToken token) {
        activity.openIdentityCheck(token);
    }

    static boolean access$2400() {
        return exited;
    }

    static void access$3000(ScanCodePayActivity activity) {
        activity.openQuickPayDialog();
    }
}
