/*
 * Drives the payer's card screens under Robolectric by walking real activities through the PayFlow
 * helpers instead of calling screen logic directly. Each test starts from PayFlow.reset, logs in
 * or opens a pay code, taps views, and picks up the activity the tap started with next. Screens
 * that fill in later are polled with await before their views are read. Choices made on a second
 * screen reach the caller through PayFlow.returnResult. The checks cover visible text and
 * visibility, intent extras, what StorageUtils keeps for the payer, and the SMS codes
 * QuickPayServer holds.
 */
package com.chinaums.pppay;

import static com.chinaums.pppay.PayFlow.await;
import static com.chinaums.pppay.PayFlow.next;
import static com.chinaums.pppay.PayFlow.tap;
import static com.chinaums.pppay.PayFlow.tapRow;
import static com.chinaums.pppay.PayFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chinaums.pppay.server.QuickPayServer;
import com.chinaums.pppay.storage.StorageUtils;
import com.chinaums.pppay.util.CustomDatePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The payer's cards: the card list, skipping the save prompt, removing a card, adding one, the NFC prompt. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Resolves string resources for comparison and is the context StorageUtils reads from.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from the state PayFlow.reset sets up and not
        // from what the previous test left behind.
        PayFlow.reset();
    }

    /**
     * Asks the adapter for a fresh row view at the position and reads one TextView from it, so
     * rows can be checked without being laid out on screen; an id missing from the row throws a
     * NullPointerException.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Shared start of the add-card tests: log in to the card list, tap its add button, and return
     * the AddCardActivity that the tap started.
     */
    private AddCardActivity addCard() {
        SelectBankCardActivity cards = PayFlow.loginToCardList();
        tap(cards.findViewById(R.id.ppplugin_add_card));
        return next(cards, AddCardActivity.class);
    }

    @Test
    public void cardListShowsTheCardsWithTheirDiscountAndAnotherChoiceGoesBackToThePayDialog() {
        SelectBankCardActivity cards = PayFlow.loginToCardList();
        ListView list = (ListView) cards.findViewById(R.id.ppplugin_card_list);
        // The discount text of the first row arrives only after loading, so the test waits for it
        // before reading any row.
        await(() -> row(list, 0, R.id.bindCard_coupon_tv).equals("优惠2.00元"));
        assertEquals("中国工商储蓄卡(2233)", row(list, 0, R.id.bindCard_name_and_cardtype_tv));
        assertEquals("招商银行信用卡(3344)", row(list, 1, R.id.bindCard_name_and_cardtype_tv));
        assertEquals("账户余额", row(list, 2, R.id.bindCard_name_and_cardtype_tv));
        assertEquals("(¥500.00)", row(list, 2, R.id.bindCard_tail_text));
        tapRow(list, 0);

        // Picking row 0 opens the pay dialog, and its card line opens a second card list that must
        // reach loadStatus 0 before a row can be tapped.
        DialogPayActivity pay = next(cards, DialogPayActivity.class);
        tap(pay.findViewById(R.id.ppplugin_pay_card));
        SelectBankCardActivity change = next(pay, SelectBankCardActivity.class);
        await(() -> change.loadStatus == 0);
        tapRow((ListView) change.findViewById(R.id.ppplugin_card_list), 1);
        // Hands the second list's choice, the credit card in row 1, back to the dialog; that card
        // also makes the instalment entry visible.
        PayFlow.returnResult(pay, change);
        assertEquals("招商银行信用卡(3344)", text(pay, R.id.ppplugin_pay_card));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ppplugin_pay_install).getVisibility());
    }

    @Test
    public void skippingTheSavePromptListsTheCardsWithoutKeepingThemOnTheDevice() {
        WelcomeActivity welcome = PayFlow.welcome("user001");
        // Cancelling the save prompt still reaches the card list with all three entries, but the
        // stored card info stays an empty string.
        PayFlow.pressDialog(R.id.dialog_cancel);
        SelectBankCardActivity cards = next(welcome, SelectBankCardActivity.class);
        await(() -> cards.loadStatus == 0);
        assertEquals(3, ((ListView) cards.findViewById(R.id.ppplugin_card_list)).getAdapter().getCount());
        assertEquals("", StorageUtils.getBindCardInfo(app));
    }

    @Test
    public void removingTheCodesCardUnbindsItAndTheCodeMovesToTheNextCard() {
        DisplayViewPayActivity code = PayFlow.payCode(0);
        tap(code.findViewById(R.id.ppplugin_code_menu));
        // The remove entry sits in a popup menu, which is fetched as the latest popup window shown
        // by the application.
        PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView().findViewById(R.id.ppplugin_menu_remove_card));

        // After the confirmation message, the code's card line moves to the second card and OB0001
        // is gone from the stored card info.
        assertEquals(app.getString(R.string.ppplugin_remove_bindcard_ok), PayFlow.dialogMessage());
        await(() -> text(code, R.id.ppplugin_code_card).equals("招商银行信用卡(3344)"));
        assertFalse(StorageUtils.getBindCardInfo(app).contains("OB0001"));
    }

    @Test
    public void addCardWatchesTheNumberClearsItAndGoesOnToTheCardDetails() {
        AddCardActivity add = addCard();
        View clear = add.findViewById(R.id.ppplugin_add_card_clear);
        // The name field comes prefilled and confirm is not clickable while the number is empty.
        assertEquals("张三", add.primaryInput.getText().toString());
        assertFalse(add.confirmButton.isClickable());

        // Typing a number shows the clear button and enables confirm; clearing empties the field,
        // hides the button and disables confirm again.
        add.secondaryInput.setText("6227001234567890123");
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertTrue(add.confirmButton.isClickable());
        tap(clear);
        assertEquals("", add.secondaryInput.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        assertFalse(add.confirmButton.isClickable());

        // Spaces are stripped before the number is passed on, so "6227 0012 3456 7890 123" reaches
        // InputCardInfoActivity as 6227001234567890123 with cardType "0".
        add.secondaryInput.setText("6227 0012 3456 7890 123");
        tap(add.confirmButton);
        Intent details = PayFlow.nextIntent(add);
        assertEquals(InputCardInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("6227001234567890123", details.getStringExtra("cardNum"));
        assertEquals("0", details.getStringExtra("cardType"));
    }

    @Test
    public void creditCardDetailsTakeExpiryCvnAndPhoneThenSendTheSmsCode() {
        AddCardActivity add = addCard();
        add.secondaryInput.setText("6225880099887766");
        tap(add.confirmButton);
        InputCardInfoActivity info = next(add, InputCardInfoActivity.class);
        // For this credit card number the details screen groups the digits by four, shows the CVV2
        // row, hides the owner row and prefills the mobile.
        assertEquals("6225 8800 9988 7766", info.cardNumberInput.getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.ppplugin_info_cvv2_row).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ppplugin_info_owner_row).getVisibility());
        assertEquals("13800000000", info.mobileInput.getText().toString());

        tap(info.expiryInput);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // setDate(2030, 11) is shown as "12 / 2030" and later sent as expDate "3012", the year's
        // last two digits followed by the month.
        PayFlow.find(picker.getWindow().getDecorView(), CustomDatePicker.class).setDate(2030, 11);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("12 / 2030", info.expiryInput.getText().toString());
        PayFlow.keypad(info.cvv2Input, "123");
        // With expiry and CVV2 filled, submit still stays unclickable until the agreement box is
        // ticked.
        assertFalse(info.submitButton.isClickable());
        tap(info.agreeCheckBox);
        assertTrue(info.submitButton.isClickable());

        tap(info.submitButton);
        Intent sms = PayFlow.nextIntent(info);
        assertEquals(VerifySmsCodeActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("3012", sms.getStringExtra("expDate"));
        // The cvv2 extra must differ from the typed digits, and after submitting the server must
        // hold an SMS code for the prefilled mobile.
        assertNotEquals("123", sms.getStringExtra("cvv2"));
        assertNotNull(QuickPayServer.smsCodeFor("13800000000"));
    }

    @Test
    public void nfcBoxOfThePayCodeOpensTheNfcSettings() {
        DisplayViewPayActivity code = PayFlow.payCode(0);
        tap(code.findViewById(R.id.ppplugin_code_nfc));
        // Tapping the NFC box starts an activity with the system NFC settings action.
        assertEquals("android.settings.NFC_SETTINGS", PayFlow.nextIntent(code).getAction());
    }
}
