/*
 * Runs one quick payment in a dialog-styled activity. onCreate reads the intent extras and wires
 * the password field and the pay, close and forgot-password buttons. It then draws the amount and
 * sends the place-order request; the pay button stays disabled until afterPlaceOrder sees an order
 * id. Paying is two requests in a row: a random key, then QuickPayAction with the password
 * encrypted under that key. The static access methods expose the follow-up steps to code holding
 * the activity, and deliverResult hands the final result to WelcomeActivity and the caller.
 */
package com.chinaums.pppay.quickpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.ActivityPayResult;
import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.net.ActionCallback;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.action.GetSalesInfoAndPlaceOrderAction;
import com.chinaums.pppay.net.action.QuickPayAction;
import com.chinaums.pppay.net.action.RandomKeyRequest;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;
import com.chinaums.securitykeypad.KeypadCrypto;
import com.chinaums.securitykeypad.SecurityEditText;

import java.math.BigDecimal;

/**
 * The quick-pay dialog of the scan-code flow: it places the merchant's order (extra "extra_args":
 * amount in fen, merchantId, merOrderId, merchantUserId, notifyUrl, sign, timeOut), shows the
 * amount, the discount and the card, and pays with the pay password. A web page's payment gets
 * its result through PayResultBridge; an app's through the result keys resultCodeKey and
 * resultInfoKey.
 */
public class DialogQuickPayActivity extends BasicActivity {

    /**
     * Bundle keys under which deliverResult reads an app caller's result code and text; the intent
     * extras of the same names override either one.
     */
    String resultCodeKey = "resultStatus";
    String resultInfoKey = "resultInfo";
    String pageFrom;
    /**
     * Empty until an order is placed; while it is empty, pay() returns at once and afterPlaceOrder
     * keeps the pay button disabled.
     */
    String mOrderId;
    /**
     * The discount from the place-order reply, shown by refreshView. discountAmount is treated as
     * yuan, since refreshView subtracts it after converting the fen amount to yuan.
     */
    String discountTitle;
    String discountAmount;
    String discountDesc;
    boolean needRefresh = true;
    boolean showErrorPrompt = true;
    /**
     * Set true by onPaySuccess; no method here resets it.
     */
    boolean paid;
    /**
     * The merchant's order parameters from extra "extra_args". It is not null after onCreate, so
     * amountFen and placeOrder read it directly.
     */
    Bundle args;
    TextView amountText;
    TextView discountText;
    TextView cardText;
    View payButton;
    SecurityEditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_dialog_quick_pay);
        pageFrom = getIntent().getStringExtra("pageFrom");
        args = getIntent().getBundleExtra("extra_args");
        // A missing bundle becomes an empty one, so its getters return null instead of failing on
        // a null bundle.
        if (args == null) {
            args = new Bundle();
        }
        // Only a non-null extra replaces the default key.
        if (getIntent().getStringExtra("resultCodeKey") != null) {
            resultCodeKey = getIntent().getStringExtra("resultCodeKey");
        }
        if (getIntent().getStringExtra("resultInfoKey") != null) {
            resultInfoKey = getIntent().getStringExtra("resultInfoKey");
        }
        amountText = (TextView) findViewById(R.id.ppplugin_quick_amount);
        discountText = (TextView) findViewById(R.id.ppplugin_quick_discount);
        cardText = (TextView) findViewById(R.id.ppplugin_quick_card);
        payButton = findViewById(R.id.ppplugin_quick_pay);
        passwordInput = (SecurityEditText) findViewById(R.id.ppplugin_quick_password);
        passwordInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordInput.show(DialogQuickPayActivity.this);
            }
        });
        // Disabled until afterPlaceOrder finds an order id, so the payer cannot pay before the
        // order exists.
        payButton.setEnabled(false);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });
        findViewById(R.id.ppplugin_quick_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button and the back key both end through PayCancelListener.
                new PayCancelListener(DialogQuickPayActivity.this).onClick();
            }
        });
        findViewById(R.id.ppplugin_quick_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A forgotten password leads to AddCardActivity with pageFrom "forgetPwd"; this
                // dialog is not finished and stays beneath it.
                Intent intent = new Intent(DialogQuickPayActivity.this, AddCardActivity.class);
                intent.putExtra("pageFrom", "forgetPwd");
                startActivity(intent);
            }
        });
        // refreshView runs first with no discount, so the amount and card show while the order is
        // being placed.
        refreshView();
        placeOrder();
    }

    /**
     * The amount in fen from extra_args, else WelcomeActivity.amount when the bundle has none.
     */
    String amountFen() {
        String amount = args.getString("amount");
        return amount == null ? WelcomeActivity.amount : amount;
    }

    /**
     * The selected seed wins over the default card, and "" is returned when neither exists.
     * placeOrder and the pay request both call this, so a selection changed between them changes
     * the card that pays.
     */
    String cardId() {
        if (selectedSeed != null) {
            return selectedSeed.obfuscatedId;
        }
        return defaultPayInfo == null ? "" : defaultPayInfo.obfuscatedId;
    }

    void placeOrder() {
        // This loading can be cancelled, and DialogCancelListener handles the cancel.
        DialogUtils.showLoading(this, getString(R.string.ppplugin_loading), true, new DialogCancelListener(this));
        GetSalesInfoAndPlaceOrderAction.Request request = new GetSalesInfoAndPlaceOrderAction.Request();
        request.accountNo = PayConfig.accountNo;
        request.merchantId = args.getString("merchantId");
        request.merchantUserId = args.getString("merchantUserId");
        request.merOrderId = args.getString("merOrderId");
        request.amount = amountFen();
        request.notifyUrl = args.getString("notifyUrl");
        request.sign = args.getString("sign");
        request.cardNum = cardId();
        // The reply goes to PlaceOrderCallback, with the SLOW timeout.
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetSalesInfoAndPlaceOrderAction.Response.class,
                new PlaceOrderCallback(this));
    }

    /** Shows the amount to pay (less the discount), the discount and the card. */
    void refreshView() {
        BigDecimal amount;
        try {
            // Fen to yuan: "1250" becomes 12.50, and an unparsable amount shows as 0.
            amount = new BigDecimal(amountFen()).movePointLeft(2);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (!PayUtils.isEmpty(discountAmount)) {
            try {
                // The yuan discount is subtracted and floored at zero: 12.50 less 15 shows 0.00.
                amount = amount.subtract(new BigDecimal(discountAmount)).max(BigDecimal.ZERO);
            } catch (NumberFormatException e) {
                // a discount without a number takes nothing off
            }
            // Title, a minus sign and the formatted amount, then the description on a second line
            // when there is one.
            discountText.setText(discountTitle + " -¥" + PayUtils.formatAmount(discountAmount, 1)
                    + (TextUtils.isEmpty(discountDesc) ? "" : "\n" + discountDesc));
            discountText.setVisibility(View.VISIBLE);
        } else {
            discountText.setVisibility(View.GONE);
        }
        // setScale(2, HALF_UP) always prints two decimals, so 12.5 shows as 12.50.
        amountText.setText("¥" + amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Bank and card tail of the selected seed, else of the default card; with neither, the
        // card text is left as it was.
        if (selectedSeed != null) {
            cardText.setText(selectedSeed.bankName + "(" + PayUtils.getCardTail(selectedSeed.cardNum) + ")");
        } else if (defaultPayInfo != null) {
            cardText.setText(defaultPayInfo.bankName + "(" + PayUtils.getCardTail(defaultPayInfo.cardNum) + ")");
        }
    }

    void pay() {
        // With no order id yet, a tap does nothing.
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        // Exactly six characters are required; otherwise a toast is shown and the keypad reopens.
        if (passwordInput.length() != 6) {
            DialogUtils.showToast(this, getString(R.string.ppplugin_password_six_digits));
            passwordInput.show(this);
            return;
        }
        // Not cancellable, unlike the place-order loading.
        DialogUtils.showLoading(this, getString(R.string.ppplugin_paying), false);
        RandomKeyRequest request = new RandomKeyRequest();
        // The keypad's key goes with the random-key request; the reply's keyId and randomKey then
        // encrypt the typed password.
        request.keypadKey = new KeypadCrypto().getKey();
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetRandomKeyAction.Response.class,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        GetRandomKeyAction.Response key = (GetRandomKeyAction.Response) response;
                        QuickPayAction.Request pay = new QuickPayAction.Request();
                        pay.accountNo = PayConfig.accountNo;
                        pay.orderId = mOrderId;
                        // The same card and amount as the order; the password is sent encrypted,
                        // together with keyId.
                        pay.cardNum = cardId();
                        pay.amount = amountFen();
                        pay.keyId = key.keyId;
                        pay.password = passwordInput.encrypt(key.keyId, key.randomKey);
                        // The loading closes before the pay request goes out; QuickPayCallback
                        // handles that request's result with the VERY_SLOW timeout.
                        DialogUtils.dismissLoading();
                        NetManager.sendRequest(DialogQuickPayActivity.this, pay, NetManager.TIMEOUT.VERY_SLOW,
                                QuickPayAction.Response.class, new QuickPayCallback(DialogQuickPayActivity.this));
                    }

                    @Override
                    public void onFailure(Context context, String code, String message, BaseResponse response) {
                        DialogUtils.dismissLoading();
                        DialogUtils.showMessage(context, message);
                    }
                });
    }

    void onPaySuccess() {
        paid = true;
        DialogUtils.dismissLoading();
    }

    /**
     * Opens ActivityPayResult with state "1", the amount in yuan ("1250" fen becomes "12.50") and
     * the order id, then closes this dialog.
     */
    void showPayResult() {
        Intent intent = new Intent(this, ActivityPayResult.class);
        intent.putExtra("orderState", "1");
        intent.putExtra("orderAmt", new BigDecimal(amountFen()).movePointLeft(2).toPlainString());
        intent.putExtra("orderId", mOrderId);
        startActivity(intent);
        finish();
    }

    /** The order is placed (or failed): the payer may pay once an order id is there. */
    void afterPlaceOrder() {
        DialogUtils.dismissLoading();
        // Enabled exactly when an order id exists; the keypad opens only then, and not while the
        // activity is finishing.
        payButton.setEnabled(!TextUtils.isEmpty(mOrderId));
        if (!TextUtils.isEmpty(mOrderId) && !isFinishing()) {
            passwordInput.show(this);
        }
    }

    /** The order cannot be paid (code "8000"): the message is shown and the dialog closes. */
    void showOrderError(String message) {
        // A confirm dialog with one button, whose runnable closes the dialog through
        // FinishActivityListener.
        DialogUtils.showConfirm(this, message, getString(R.string.confirm), null, 0, 0, Gravity.CENTER, 20, 0f, false,
                new Runnable() {
                    @Override
                    public void run() {
                        new FinishActivityListener(DialogQuickPayActivity.this).onFinish();
                    }
                }, null);
    }

    /** The loading was cancelled: ask whether to give up the payment. */
    void confirmAbort() {
        // Confirm runs PayAbortListener; cancel runs EmptyActionListener.
        PayUtils.showConfirmDialog(this, getString(R.string.ppplugin_abort_pay_prompt), getString(R.string.confirm),
                getString(R.string.cancel), Gravity.CENTER, 20, false, new PayAbortListener(this), new EmptyActionListener(this));
    }

    /** Ends with a result: it goes to the app's listener and back to the caller, and the dialog closes. */
    void deliverResult(Bundle result) {
        // An errCode in the bundle wins and is passed with errInfo. Otherwise the code is read
        // under resultCodeKey, where "cancel" maps to "1000", and the info under resultInfoKey.
        // For example, {resultStatus: "cancel"} notifies with code "1000" and the resultInfo text.
        String code = result.getString("errCode");
        String info = result.getString("errInfo");
        if (code == null) {
            code = "cancel".equals(result.getString(resultCodeKey)) ? "1000" : result.getString(resultCodeKey);
            info = result.getString(resultInfoKey);
        }
        WelcomeActivity.notifyResult(code, info);
        // The whole bundle goes back to the caller with RESULT_OK whatever the code, then the
        // dialog closes.
        setResult(RESULT_OK, new Intent().putExtras(result));
        finish();
    }

    void reInputPassword() {
        // Clears what was typed before reopening the keypad, so a new attempt starts empty.
        passwordInput.setText("");
        passwordInput.show(this);
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the close button.
        new PayCancelListener(this).onClick();
    }

    /**
     * Static entry points that each forward to one method of the given activity: deliverResult,
     * afterPlaceOrder, showOrderError, confirmAbort and reInputPassword.
     */
    static void access$1600(DialogQuickPayActivity activity, Bundle result) {
        activity.deliverResult(result);
    }

    static void access$2000(DialogQuickPayActivity activity) {
        activity.afterPlaceOrder();
    }

    static void access$2400(DialogQuickPayActivity activity, String message) {
        activity.showOrderError(message);
    }

    static void access$2500(DialogQuickPayActivity activity) {
        activity.confirmAbort();
    }

    static void access$3000(DialogQuickPayActivity activity) {
        activity.reInputPassword();
    }
}
