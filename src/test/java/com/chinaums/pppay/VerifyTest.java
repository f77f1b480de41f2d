/*
 * Runs the SMS and identity checks against the server's store, reading each sent code back through
 * QuickPayServer.smsCodeFor. In the first test, a new debit card is added and bound by SMS while
 * the resend button counts down on the looper clock. In the second, an unverified payer (user002)
 * gives a name, ID number, mobile and SMS code, then sets a six-digit password to reach the card
 * list. The last two put a 600.00 terminal charge on a pay code, which starts a risk check before
 * the password dialog: either an SMS code, or, for a card without a phone, a new number with its
 * own code.
 */
package com.chinaums.pppay;

import static com.chinaums.pppay.PayFlow.await;
import static com.chinaums.pppay.PayFlow.next;
import static com.chinaums.pppay.PayFlow.tap;
import static com.chinaums.pppay.PayFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chinaums.pppay.server.QuickPayServer;
import com.chinaums.pppay.storage.StorageUtils;
import com.chinaums.securitykeypad.SecurityEditText;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SMS and identity checks: binding a card, verifying the payer, and a pay code's risk check. */
@RunWith(RobolectricTestRunner.class)
public class VerifyTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // the SMS buttons count down on the main looper's clock
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        PayFlow.reset();
    }

    @After
    public void tearDown() {
        // Cleared so that test classes run later in the same JVM get Robolectric's default timer.
        System.clearProperty("robolectric.useRealCountDownTimer");
    }

    /**
     * Sets the text directly, without the keypad and without the clickable and enabled check that
     * tap makes.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A debit card's details typed and sent: the SMS code screen. */
    private VerifySmsCodeActivity smsCodeForNewDebitCard() {
        // Starts with user001 logged in and the card list loaded.
        SelectBankCardActivity cards = PayFlow.loginToCardList();
        tap(cards.findViewById(R.id.ppplugin_add_card));
        AddCardActivity add = next(cards, AddCardActivity.class);
        // The number typed here later shows masked as 622848******0000, with the first six and
        // last four digits kept.
        add.secondaryInput.setText("6228480099990000");
        tap(add.confirmButton);
        InputCardInfoActivity info = next(add, InputCardInfoActivity.class);
        info.ownerInput.setText("张三");
        tap(info.agreeCheckBox);
        tap(info.submitButton);
        return next(info, VerifySmsCodeActivity.class);
    }

    /** The pay code of user001's card in the row, charged 600.00 by a shop: more than the risk limit. */
    private DisplayViewPayActivity largeChargeOnPayCode(int row) {
        // The amount and the paid state are set before the code exists, so the first poll already
        // sees the large charge.
        QuickPayServer.setTerminalAmount("600.00");
        QuickPayServer.setPaid(true);
        DisplayViewPayActivity code = PayFlow.payCode(row);
        // Three seconds of looper time let that poll run and open the check screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return code;
    }

    @Test
    public void smsCodeCountsDownIsSentAgainAndBindsTheCardWhichThenPays() {
        VerifySmsCodeActivity sms = smsCodeForNewDebitCard();
        TextView resend = (TextView) sms.findViewById(R.id.ppplugin_sms_resend);
        // Resend starts disabled. After one second the label shows 59, so the count starts at 60
        // and drops by one each second.
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.ppplugin_sms_countdown, 59), resend.getText().toString());
        // Sixty more seconds take the count past zero, which enables resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(resend.isEnabled());
        // The first code is kept so the test can see that resending stores a different one and
        // disables the button for a new count.
        String first = QuickPayServer.smsCodeFor("13800000000");
        tap(resend);
        await(() -> !first.equals(QuickPayServer.smsCodeFor("13800000000")) && !resend.isEnabled());

        type(sms, R.id.ppplugin_sms_code, QuickPayServer.smsCodeFor("13800000000"));
        tap(sms.findViewById(R.id.ppplugin_sms_confirm));
        DialogInputPwdActivity password = next(sms, DialogInputPwdActivity.class);
        // By the password screen the card is already bound, and the stored data holds its masked
        // number.
        assertTrue(StorageUtils.getBindCardInfo(app).contains("622848******0000"));
        assertEquals("中国农业银行储蓄卡(0000)", text(password, R.id.ppplugin_inputpwd_card));
        PayFlow.keypad((SecurityEditText) password.findViewById(R.id.ppplugin_inputpwd_input), "123456");
        tap(password.findViewById(R.id.ppplugin_inputpwd_confirm));
        ActivityPayResult result = next(password, ActivityPayResult.class);
        // The store is unpaid, so the newly bound card also ends at the fail status.
        assertEquals(app.getString(R.string.ppplugin_pay_fail), text(result, R.id.ppplugin_result_status));
    }

    @Test
    public void unverifiedPayerVerifiesNameIdAndSmsThenThePasswordAndGetsTheCardList() {
        // user002 is not verified, so confirming the entry's dialog leads to the identity screen
        // and not the card list.
        WelcomeActivity welcome = PayFlow.welcome("user002");
        PayFlow.pressDialog(R.id.dialog_confirm);
        IdentityVerifyActivity identity = next(welcome, IdentityVerifyActivity.class);
        type(identity, R.id.ppplugin_id_name, "李四");
        type(identity, R.id.ppplugin_id_number, "110101198502023456");
        type(identity, R.id.ppplugin_id_mobile, "13800000002");
        tap(identity.smsCodeButton);
        // The toast confirms that the code was sent, and the button stays disabled for its
        // countdown.
        PayFlow.awaitToast(app.getString(R.string.ppplugin_getsmscode_ok_prompt));
        assertFalse(identity.smsCodeButton.isEnabled());
        type(identity, R.id.ppplugin_id_sms, QuickPayServer.smsCodeFor("13800000002"));
        tap(identity.findViewById(R.id.ppplugin_id_next));
        // Next opens a message dialog, and confirming it shows step two, where the password is
        // set.
        PayFlow.pressDialog(R.id.dialog_confirm);
        assertEquals(View.VISIBLE, identity.findViewById(R.id.ppplugin_id_step2).getVisibility());

        View submit = identity.findViewById(R.id.ppplugin_id_submit);
        SecurityEditText password = (SecurityEditText) identity.findViewById(R.id.ppplugin_id_password);
        // With five digits submit stays disabled; only the sixth digit enables it.
        PayFlow.keypad(password, "12345");
        assertFalse(submit.isEnabled());
        PayFlow.keypad(password, "6"); // the password-length broadcast enables the submit button
        assertTrue(submit.isEnabled());
        tap(submit);
        SelectBankCardActivity cards = next(identity, SelectBankCardActivity.class);
        await(() -> cards.loadStatus == 0);
        ListView list = (ListView) cards.findViewById(R.id.ppplugin_card_list);
        // The first row is built straight from the adapter, so its text is checked without the
        // list being laid out.
        assertEquals("中国农业储蓄卡(2222)", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.bindCard_name_and_cardtype_tv)).getText().toString());
    }

    @Test
    public void riskCheckOfALargeChargeSendsAnSmsCodeThenThePasswordIsAskedAndTheCodePays() {
        // Row 0 is the card with a phone ending 2233, so the check sends the SMS code to that
        // number.
        DisplayViewPayActivity code = largeChargeOnPayCode(0);
        ActivityPayCodeRiskVerifySmsCode risk = next(code, ActivityPayCodeRiskVerifySmsCode.class);
        assertTrue(text(risk, R.id.ppplugin_risk_tip).contains("2233"));
        // The code is sent asynchronously, so await returns once the store holds a code for the
        // number.
        await(() -> QuickPayServer.smsCodeFor("13800000000"));
        assertFalse(risk.resendButton.isEnabled());
        risk.codeInput.setText(QuickPayServer.smsCodeFor("13800000000"));
        tap(risk.findViewById(R.id.ppplugin_risk_confirm));
        // Robolectric does not hand results between activities on its own, so returnResult passes
        // the finished risk screen's result to the code screen.
        PayFlow.returnResult(code, risk);

        // The password asked after the check is a dialog on the code screen, not an activity, so
        // it is found by its input view.
        Dialog password = PayFlow.dialogWith(R.id.ppplugin_code_pwd_input);
        PayFlow.keypad((SecurityEditText) password.findViewById(R.id.ppplugin_code_pwd_input), "123456");
        tap(password.findViewById(R.id.ppplugin_code_pwd_confirm));
        ActivityPayResult result = next(code, ActivityPayResult.class);
        // The result carries the terminal's 600.00, not the order amount.
        assertEquals("¥600.00", text(result, R.id.ppplugin_result_amount));
    }

    @Test
    public void cardWithoutPhoneGetsOneWithItsSmsCodeBeforeTheRiskCheckPasses() {
        // Row 1's card has no phone, so the change-number screen opens before any SMS code is
        // sent.
        DisplayViewPayActivity code = largeChargeOnPayCode(1);
        ActivityModifyPhoneNumber phone = next(code, ActivityModifyPhoneNumber.class);
        phone.phoneInput.setText("13900000001");
        tap(phone.findViewById(R.id.ppplugin_phone_get_code));
        await(() -> QuickPayServer.smsCodeFor("13900000001"));
        // Confirm stays unclickable until a code is typed, and tap would ignore it before that.
        assertFalse(phone.confirmButton.isClickable());
        phone.verifyCodeInput.setText(QuickPayServer.smsCodeFor("13900000001"));
        assertTrue(phone.confirmButton.isClickable());
        tap(phone.confirmButton);
        PayFlow.returnResult(code, phone);

        PayFlow.dialogWith(R.id.ppplugin_code_pwd_input); // the check passed: the password comes next
    }
}
