/*
 * Drives screens to bad input or a refusing server answer and checks what the payer is told and
 * that nothing goes further. Most tests assert a toast or dialog text, that no next activity was
 * started, or that stored card info lacks the rejected card. setUp hands result to
 * com.chinaums.pppay.e.d.a(app).a after the reset, and the token test later reads its code.
 * Screens are built straight from intents where the test needs a specific starting state.
 */
package com.chinaums.pppay;

import static com.chinaums.pppay.PayFlow.await;
import static com.chinaums.pppay.PayFlow.next;
import static com.chinaums.pppay.PayFlow.tap;
import static com.chinaums.pppay.PayFlow.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.chinaums.pppay.server.QuickPayServer;
import com.chinaums.pppay.storage.StorageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checks the SDK makes on what the payer types or chooses, and on what the server answers. */
@RunWith(RobolectricTestRunner.class)
public class PayChecksTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A new instance is made for every test, so a code read here comes only from that test's run.
     */
    private final com.chinaums.pppay.e.e result = new com.chinaums.pppay.e.e();

    @Before
    public void setUp() {
        PayFlow.reset();
        com.chinaums.pppay.e.d.a(app).a(result);
    }

    @Test
    public void unknownMerchantTokenEndsTheLoginWithItsCode() {
        // The extra token replaces the usual one; the test waits until the welcome screen
        // finishes, then expects code 8003.
        WelcomeActivity welcome = PayFlow.welcome("user001", "token", "token-stolen");
        await(welcome::isFinishing);
        assertEquals("8003", result.getCode());
    }

    @Test
    public void wrongPayPasswordIsToldAndTheKeypadStartsOver() {
        SelectBankCardActivity cards = PayFlow.loginToCardList();
        tapRow((ListView) cards.findViewById(R.id.ppplugin_card_list), 0);
        DialogPayActivity pay = next(cards, DialogPayActivity.class);
        tap(pay.findViewById(R.id.ppplugin_pay_confirm));
        ActivityInputPayPassword password = next(pay, ActivityInputPayPassword.class);
        // 654321 is not the accepted password; the keypad and its first dot are cleared and no
        // activity is started.
        PayFlow.keypad(password.securityKeypad, "654321");
        PayFlow.awaitToast("支付密码错误");
        assertEquals("", password.securityKeypad.getText().toString());
        assertEquals(View.INVISIBLE, password.passwordDots.get(0).getVisibility());
        assertNull(shadowOf(password).peekNextStartedActivity());
    }

    @Test
    public void accountBalanceBelowTheAmountCannotPay() {
        // Amount 60000 is ¥600.00, above the ¥500.00 balance, so the account row is refused and
        // the card list stays open.
        SelectBankCardActivity cards = PayFlow.loginToCardList("amount", "60000");
        tapRow((ListView) cards.findViewById(R.id.ppplugin_card_list), 2); // 500.00 on the account
        PayFlow.awaitToast(app.getString(R.string.ppplugin_balance_not_enough));
        assertFalse(cards.isFinishing());
    }

    @Test
    public void malformedCardNumberIsRefused() {
        SelectBankCardActivity cards = PayFlow.loginToCardList();
        tap(cards.findViewById(R.id.ppplugin_add_card));
        AddCardActivity add = next(cards, AddCardActivity.class);
        // After stripping spaces only ten digits remain, so the number is refused with a toast and
        // nothing is started.
        add.secondaryInput.setText("6227 0012 34");
        tap(add.confirmButton);
        PayFlow.awaitToast(app.getString(R.string.ppplugin_card_number_invalid));
        assertNull(shadowOf(add).peekNextStartedActivity());
    }

    @Test
    public void wrongSmsCodeDoesNotBindTheCard() {
        PayFlow.loginToCardList();
        Intent intent = new Intent(app, VerifySmsCodeActivity.class).putExtra("pageFrom", "addCard")
                .putExtra("cardNum", "6228480099990000").putExtra("cardType", "0").putExtra("mobile", "13800000000");
        // The SMS screen is opened directly with add-card extras; with code 000000 the card must
        // not appear in stored info, where it would be kept masked as its first six and last four
        // digits.
        VerifySmsCodeActivity sms = Robolectric.buildActivity(VerifySmsCodeActivity.class, intent).setup().get();
        ((EditText) sms.findViewById(R.id.ppplugin_sms_code)).setText("000000");
        tap(sms.findViewById(R.id.ppplugin_sms_confirm));
        PayFlow.awaitToast("短信验证码错误");
        assertFalse(StorageUtils.getBindCardInfo(app).contains("622848******0000"));
    }

    @Test
    public void identityThatDoesNotMatchIsRefused() {
        Intent intent = new Intent(app, IdentityVerifyActivity.class).putExtra("merchantUserId", "user002")
                .putExtra("statusCode", "0000");
        IdentityVerifyActivity identity = Robolectric.buildActivity(IdentityVerifyActivity.class, intent).setup().get();
        ((EditText) identity.findViewById(R.id.ppplugin_id_name)).setText("李四");
        ((EditText) identity.findViewById(R.id.ppplugin_id_number)).setText("110101198502023457");
        ((EditText) identity.findViewById(R.id.ppplugin_id_mobile)).setText("13800000002");
        tap(identity.smsCodeButton);
        ((EditText) identity.findViewById(R.id.ppplugin_id_sms)).setText(await(() -> QuickPayServer.smsCodeFor("13800000002")));
        tap(identity.findViewById(R.id.ppplugin_id_next));
        // Confirming the dialog leads to the password keypad; after submitting, the server refuses
        // the name and ID number and the screen stays open.
        PayFlow.pressDialog(R.id.dialog_confirm);
        PayFlow.keypad((com.chinaums.securitykeypad.SecurityEditText) identity.findViewById(R.id.ppplugin_id_password), "123456");
        tap(identity.findViewById(R.id.ppplugin_id_submit));
        PayFlow.awaitToast("身份信息不符");
        assertFalse(identity.isFinishing());
    }

    @Test
    public void passwordsThatDifferAreTypedAgain() {
        SetPasswordActivity set = next(PasswordTest.scanCodeEntry("user003"), SetPasswordActivity.class);
        PayFlow.keypad(set.firstPasswordView, "135790");
        PayFlow.keypad(set.secondPasswordView, "135791");
        tap(set.findViewById(R.id.ppplugin_set_pwd_submit));
        // Passwords 135790 and 135791 differ, so the mismatch dialog shows, and after confirming
        // both keypads are emptied.
        assertEquals(app.getString(R.string.ppplugin_password_mismatch), PayFlow.dialogMessage());
        PayFlow.pressDialog(R.id.dialog_confirm);
        assertEquals("", set.firstPasswordView.getText().toString());
        assertEquals("", set.secondPasswordView.getText().toString());
    }

    @Test
    public void debitCardOffersToAddACreditCardForInstalments() {
        PayFlow.loginToCardList(); // the default card is the debit card
        ActivitySelectInstall install = Robolectric.buildActivity(ActivitySelectInstall.class,
                new Intent(app, ActivitySelectInstall.class)).setup().get();
        // With the debit card as default, the instalment screen offers adding a credit card;
        // confirming starts AddCardActivity with pageFrom registerOrRealName and the plan list
        // stays empty.
        assertEquals(app.getString(R.string.ppplugin_install_need_credit), PayFlow.dialogMessage());
        PayFlow.pressDialog(R.id.dialog_confirm);
        Intent add = PayFlow.nextIntent(install);
        assertEquals(AddCardActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("registerOrRealName", add.getStringExtra("pageFrom"));
        assertTrue(install.instalmentList.isEmpty());
    }
}
