/*
 * Lets the payer pick the card or account to pay with. loadCards fills the list with two requests
 * sent together: the bound cards and the order's sales info, and both callbacks are given this
 * activity. updateCardList rebuilds the adapter's list from the inherited payCardList,
 * bindCardList or seedItems, and marks the default pay info. A tap goes through onCardChosen. It
 * checks the balance for medium "9", saves the item as defaultPayInfo, and then, by pageFrom and
 * pageFlag, returns a result, hands off to SeedResultHandler or opens the next pay screen. Coming
 * back from AddCardActivity reloads everything.
 */
package com.chinaums.pppay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.PayConfig;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.model.UserPayItemInfo;
import com.chinaums.pppay.net.action.GetBindBankCardListAction;
import com.chinaums.pppay.net.action.GetSalesInfoForQuickPayAction;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;
import com.chinaums.pppay.util.SeedResultHandler;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Lists the payer's cards and account balance (with each card's discount) to choose the one to
 * pay with. Opened from a pay screen (extra pageFrom) it returns the choice; opened by the login
 * it goes on to the pay dialog, the pay code or, for page flag "1", ends with the chosen card.
 */
public class SelectBankCardActivity extends BasicActivity {

    /**
     * Request code for AddCardActivity; onActivityResult reloads on it whatever the result code.
     */
    static final int REQUEST_ADD_CARD = 1;

    /**
     * Simple class name of the opening screen, or "" when no pageFrom extra was given. It decides
     * autoSelect and where onCardChosen goes.
     */
    String sourceActivityName = "";
    /** Account balance in yuan; "" when the payer has no account item. */
    String balance = "";
    /** -1 loading, 0 loaded, 1 failed. */
    int loadStatus = -1;
    /**
     * Mirror the default pay info or the last tap; they start as "" and are never set to null.
     */
    String selectedCardNum = "";
    String selectedPaymentMedium = "";
    BankCardAdapter cardAdapter;
    /**
     * This same list object is handed to the adapter, so it is refilled in place and the adapter
     * notified rather than replaced.
     */
    private final ArrayList<UserPayItemInfo> payItems = new ArrayList<UserPayItemInfo>();
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppplugin_select_bankcard);
        setupTitle(R.string.ppplugin_select_card_title);
        String from = getIntent().getStringExtra("pageFrom");
        sourceActivityName = from == null ? "" : from;
        statusText = (TextView) findViewById(R.id.ppplugin_load_status);
        ListView list = (ListView) findViewById(R.id.ppplugin_card_list);
        cardAdapter = new BankCardAdapter(this, this, payItems);
        list.setAdapter(cardAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes payItems directly, which holds because the adapter is built on
                // this very list.
                onCardChosen(payItems.get(position));
            }
        });
        findViewById(R.id.ppplugin_add_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectBankCardActivity.this, AddCardActivity.class);
                intent.putExtra("pageFrom", "addCard");
                startActivityForResult(intent, REQUEST_ADD_CARD);
            }
        });
        loadCards();
    }

    /** Loads the cards, then the discounts they get on this order. */
    void loadCards() {
        // Reset to loading before each request, so a reload after adding a card shows the loading
        // text again.
        loadStatus = -1;
        statusText.setText(R.string.ppplugin_loading);
        statusText.setVisibility(View.VISIBLE);
        GetBindBankCardListAction.Request request = new GetBindBankCardListAction.Request();
        request.accountNo = PayConfig.accountNo;
        request.userSysId = PayConfig.userSysId;
        request.merchantId = PayConfig.merchantId;
        request.amount = WelcomeActivity.amount;
        // Only screens opened from WelcomeActivity or ScanCodePayActivity pass true to the
        // card-list callback.
        boolean autoSelect = WelcomeActivity.class.getSimpleName().equals(sourceActivityName)
                || ScanCodePayActivity.class.getSimpleName().equals(sourceActivityName);
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetBindBankCardListAction.Response.class,
                new BankCardListCallback(this, Boolean.valueOf(autoSelect)));
        // The sales request goes out right after the card-list request without waiting for it, and
        // uses orderAmount rather than amount.
        GetSalesInfoForQuickPayAction.Request sales = new GetSalesInfoForQuickPayAction.Request();
        sales.accountNo = PayConfig.accountNo;
        sales.merchantId = PayConfig.merchantId;
        sales.amount = WelcomeActivity.orderAmount;
        DialogUtils.showLoading(this, getString(R.string.ppplugin_loading), true);
        NetManager.sendRequest(this, sales, NetManager.TIMEOUT.SLOW, GetSalesInfoForQuickPayAction.Response.class,
                new SalesInfoCallback(this));
    }

    /** Shows the loaded list, marking the default pay card. */
    void updateCardList() {
        // Pay types "2", "4" and "5" list the pay cards and any other type lists the bound cards;
        // if the chosen list is null, seedItems is used.
        ArrayList<SeedItemInfo> cards = ("2".equals(payType) || "4".equals(payType) || "5".equals(payType))
                ? payCardList : bindCardList;
        if (cards == null) {
            cards = seedItems;
        }
        // A null defaultPayInfo keeps the previous selection; null fields become "" so the
        // selection fields never hold null.
        if (defaultPayInfo != null) {
            selectedCardNum = defaultPayInfo.cardNum == null ? "" : defaultPayInfo.cardNum;
            selectedPaymentMedium = defaultPayInfo.paymentMedium == null ? "" : defaultPayInfo.paymentMedium;
        }
        payItems.clear();
        payItems.addAll(PayUtils.convertSeedItems(cards));
        cardAdapter.notifyDataSetChanged();
        // The fail text shows only when loading failed and nothing is listed. A failure that still
        // left items, or a loaded or loading state, hides the status line.
        if (loadStatus == 1 && payItems.isEmpty()) {
            statusText.setText(R.string.ppplugin_load_fail);
        } else {
            statusText.setVisibility(View.GONE);
        }
    }

    void onCardChosen(UserPayItemInfo item) {
        // Medium "9" is refused when a known balance is below payAmount. For example, balance
        // "10.00" against payAmount "12.50" shows the toast and keeps the screen open. An empty
        // balance skips the check.
        if ("9".equals(item.paymentMedium) && !PayUtils.isEmpty(balance)) {
            try {
                if (new BigDecimal(balance).compareTo(new BigDecimal(WelcomeActivity.payAmount)) < 0) {
                    DialogUtils.showToast(this, getString(R.string.ppplugin_balance_not_enough));
                    return;
                }
            } catch (NumberFormatException e) {
                // An unparsable balance or payAmount drops the tap silently, with no choice saved.
                return;
            }
        }
        DefaultPayInfo info = new DefaultPayInfo();
        info.cardNum = item.cardNum;
        info.paymentMedium = item.paymentMedium;
        info.bankName = item.bankName;
        info.cardType = item.cardType;
        info.bankCode = item.bankCode;
        info.seedId = item.seedId;
        info.obfuscatedId = item.obfuscatedId;
        info.accountNo = PayConfig.accountNo;
        info.userSysId = PayConfig.userSysId;
        // The choice is kept only in defaultPayInfo; no data intent goes with the result set
        // below.
        defaultPayInfo = info;
        selectedCardNum = item.cardNum;
        selectedPaymentMedium = item.paymentMedium;
        cardAdapter.notifyDataSetChanged();
        // When opened from one of these three pay screens, the choice is simply returned to it.
        if (DialogPayActivity.class.getSimpleName().equals(sourceActivityName)
                || DisplayViewPayActivity.class.getSimpleName().equals(sourceActivityName)
                || DialogQuickPayActivity.class.getSimpleName().equals(sourceActivityName)) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Page flag "1" hands the chosen item to SeedResultHandler, and nothing more happens here.
        if ("1".equals(pageFlag)) {
            SeedResultHandler.handle(this, info, null);
            return;
        }
        Intent intent;
        // From the scan-code screen, the merchant's order fields are copied into an extra_args
        // bundle for DialogQuickPayActivity. Otherwise biz type "3" picks DisplayViewPayActivity
        // and any other type picks DialogPayActivity.
        if (ScanCodePayActivity.class.getSimpleName().equals(sourceActivityName)) {
            intent = new Intent(this, DialogQuickPayActivity.class);
            Bundle args = new Bundle();
            args.putString("amount", WelcomeActivity.amount);
            args.putString("merchantId", WelcomeActivity.merchantId);
            args.putString("merOrderId", WelcomeActivity.merOrderId);
            args.putString("merchantUserId", WelcomeActivity.merchantUserId);
            args.putString("notifyUrl", WelcomeActivity.notifyUrl);
            args.putString("sign", WelcomeActivity.sign);
            args.putString("timeOut", WelcomeActivity.timeOut);
            intent.putExtra("extra_args", args);
        } else if ("3".equals(bizType)) {
            intent = new Intent(this, DisplayViewPayActivity.class);
        } else {
            intent = new Intent(this, DialogPayActivity.class);
        }
        // The next screen is told it was opened from here.
        intent.putExtra("pageFrom", SelectBankCardActivity.class.getSimpleName());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from adding a card, cancelled included, sends both requests again.
        if (requestCode == REQUEST_ADD_CARD) {
            loadCards();
        }
    }
}
