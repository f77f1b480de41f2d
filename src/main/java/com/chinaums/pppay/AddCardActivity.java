/*
 * onCreate fills in the holder name from PayUtils.getUserInfo when a real name is known, attaches
 * one watcher to each field and leaves confirm disabled. next checks the number and hands
 * pageFrom, statusCode, the name, the digits and a derived card type to InputCardInfoActivity,
 * while this screen stays open. isFinishCurPage is checked both on creation and in onNewIntent, so
 * both a new and an already running instance can be told to close.
 */
package com.chinaums.pppay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chinaums.pppay.model.UserInfo;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.PayUtils;

/**
 * First step of binding a card: the holder's name and the card number (extra pageFrom:
 * "bindFirstCard", "registerOrRealName", "addCard" or "forgetPwd"). Confirm is enabled once both
 * are filled; the card's details are asked next (InputCardInfoActivity). Started again with
 * isFinishCurPage it just closes.
 */
public class AddCardActivity extends BasicActivity {

    EditText primaryInput;
    EditText secondaryInput;
    View clearButton;
    TextView confirmButton;
    String pageFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a start that only closes builds no views.
        if (getIntent().getBooleanExtra("isFinishCurPage", false)) {
            finish();
            return;
        }
        setContentView(R.layout.ppplugin_add_card);
        setupTitle(R.string.ppplugin_add_card_title);
        pageFrom = getIntent().getStringExtra("pageFrom");
        primaryInput = (EditText) findViewById(R.id.ppplugin_add_card_name);
        secondaryInput = (EditText) findViewById(R.id.ppplugin_add_card_number);
        clearButton = findViewById(R.id.ppplugin_add_card_clear);
        confirmButton = (TextView) findViewById(R.id.ppplugin_add_card_confirm);
        UserInfo user = PayUtils.getUserInfo();
        if (user != null && !PayUtils.isEmpty(user.realName)) {
            primaryInput.setText(user.realName);
        }
        primaryInput.addTextChangedListener(new AddCardInputWatcher(this));
        secondaryInput.addTextChangedListener(new AddCardClearButtonWatcher(this));
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondaryInput.setText("");
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
            }
        });
        // after setOnClickListener, which makes the view clickable
        confirmButton.setClickable(false);
        confirmButton.setBackgroundResource(R.drawable.button_initail);
    }

    void next() {
        // Spaces are removed before the check; for example, "6225 8812 3456 7890" becomes a
        // 16-digit string that passes.
        String cardNum = secondaryInput.getText().toString().replace(" ", "");
        // Only 16 to 19 digits pass; anything else keeps the screen open with a toast.
        if (!cardNum.matches("[0-9]{16,19}")) {
            DialogUtils.showToast(this, getString(R.string.ppplugin_card_number_invalid));
            return;
        }
        Intent intent = new Intent(this, InputCardInfoActivity.class);
        intent.putExtra("pageFrom", pageFrom);
        intent.putExtra("cardNum", cardNum);
        intent.putExtra("holder", primaryInput.getText().toString().trim());
        // The type is derived here from the digits, not asked from the server.
        intent.putExtra("cardType", cardType(cardNum));
        intent.putExtra("statusCode", getIntent().getStringExtra("statusCode"));
        startActivity(intent);
    }

    /** Card type by its first digits: "1" credit (4, 5, 3 and 6225/6226 series), "0" debit. */
    static String cardType(String cardNum) {
        // Index 0 exists, because next only calls this after the 16 to 19 digit check.
        char first = cardNum.charAt(0);
        // For example, "4..." or "6226..." give "1", while "6222..." gives "0".
        if (first == '4' || first == '5' || first == '3' || cardNum.startsWith("6225") || cardNum.startsWith("6226")) {
            return "1";
        }
        return "0";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only this flag closes the running instance; other new intents leave it open.
        if (intent.getBooleanExtra("isFinishCurPage", false)) {
            finish();
        }
    }
}
