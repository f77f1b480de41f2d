/*
 * Drives three paths of the app pay flow against the server's store, which PayFlow.reset leaves
 * unpaid. In the first, the payer picks a card, confirms in the pay dialog and types the password,
 * and the result screen reports the order unpaid. In the second, a pay code (bizType 3) is polled
 * in three-second steps of the main looper clock until the store is switched to paid. The third is
 * the card-choice-only flow (pageFlag 1), which ends at the card list. setUp clears leftover SDK
 * state and passes on the shared result object, whose code and message are read after each flow.
 */
package com.chinaums.pppay;

import static com.chinaums.pppay.PayFlow.await;
import static com.chinaums.pppay.PayFlow.next;
import static com.chinaums.pppay.PayFlow.tap;
import static com.chinaums.pppay.PayFlow.tapRow;
import static com.chinaums.pppay.PayFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.chinaums.pppay.server.QuickPayServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying in the app pay flow: the pay dialog with the password, the pay code, and the result. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A new instance comes with each test instance, so a code asserted here can only come from the
     * flow run in that test.
     */
    private final com.chinaums.pppay.e.e result = new com.chinaums.pppay.e.e();

    @Before
    public void setUp() {
        PayFlow.reset();
        // Done after reset and before any screen starts, so the flow under test reports into this
        // test's result object.
        com.chinaums.pppay.e.d.a(app).a(result);
    }

    @Test
    public void payDialogAsksThePasswordAndShowsTheUnpaidResult() {
        WelcomeActivity welcome = PayFlow.welcome("user001");
        PayFlow.pressDialog(R.id.dialog_confirm);
        SelectBankCardActivity cards = next(welcome, SelectBankCardActivity.class);
        tapRow((ListView) cards.findViewById(R.id.ppplugin_card_list), 0);

        DialogPayActivity pay = next(cards, DialogPayActivity.class);
        // The coupon count arrives after the screen opens, so it is awaited. The amount extra 3000
        // set by PayFlow.welcome is in cents and shows as ¥30.00.
        await(() -> text(pay, R.id.ppplugin_pay_coupon).equals(app.getString(R.string.format_num_coupon, 2)));
        assertEquals("¥30.00", text(pay, R.id.ppplugin_pay_amount));
        assertEquals("中国工商银行储蓄卡(2233)", text(pay, R.id.ppplugin_pay_card));
        tap(pay.findViewById(R.id.ppplugin_pay_confirm));

        ActivityInputPayPassword password = next(pay, ActivityInputPayPassword.class);
        // The test moves on to the result screen right after the sixth digit, with no confirm tap.
        // Because the store is unpaid, the screen shows the fail status, and the result code is
        // 2000.
        PayFlow.keypad(password.securityKeypad, "123456");
        ActivityPayResult shown = next(password, ActivityPayResult.class);
        assertEquals(app.getString(R.string.ppplugin_pay_fail), text(shown, R.id.ppplugin_result_status));
        assertEquals("订单未支付", text(shown, R.id.ppplugin_result_info));
        assertEquals("2000", result.getCode());
        await(welcome::isFinishing); // the result broadcast ends the entry screen
    }

    @Test
    public void payCodeIsPolledUntilTheServerSaysPaidThenShowsThePaidResult() {
        SelectBankCardActivity cards = PayFlow.loginToCardList("bizType", "3");
        tapRow((ListView) cards.findViewById(R.id.ppplugin_card_list), 0);
        DisplayViewPayActivity code = next(cards, DisplayViewPayActivity.class);
        // The code is shown in groups: 62 and two more digits, three groups of four, then two
        // digits, e.g. 6212 3456 7890 1234 56, which is 18 digits.
        await(() -> text(code, R.id.ppplugin_code_text).matches("62\\d\\d( \\d{4}){3} \\d\\d"));
        assertEquals("中国工商银行储蓄卡(2233)", text(code, R.id.ppplugin_code_card));

        // Three seconds of looper time give the poll its turn, and settle lets that request come
        // back before the check that no screen was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        PayFlow.settle();
        assertNull(shadowOf(code).peekNextStartedActivity()); // unpaid: the poll goes on
        QuickPayServer.setPaid(true); // a shop's terminal charges 10.00 on the code
        // The next poll sees the paid store, so the result shows the terminal's charge and not the
        // order's 3000 cents.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        ActivityPayResult shown = next(code, ActivityPayResult.class);
        assertEquals(app.getString(R.string.ppplugin_pay_success), text(shown, R.id.ppplugin_result_status));
        assertEquals("¥10.00", text(shown, R.id.ppplugin_result_amount));
        // 0000 is the paid outcome, where the unpaid pay dialog flow above gave 2000.
        assertEquals("0000", result.getCode());
        assertTrue(code.isFinishing());
    }

    @Test
    public void cardChoiceOnlyFlowEndsTheEntryWithTheCardThroughTheResultBroadcast() {
        // pageFlag 1 makes the flow stop at card choice: tapping a row ends it without any pay
        // screen.
        WelcomeActivity welcome = PayFlow.welcome("user001", "pageFlag", "1");
        PayFlow.pressDialog(R.id.dialog_confirm);
        SelectBankCardActivity cards = next(welcome, SelectBankCardActivity.class);
        await(() -> cards.loadStatus == 0);
        // No next activity is awaited here, because choosing the card finishes the entry instead
        // of opening a screen.
        tapRow((ListView) cards.findViewById(R.id.ppplugin_card_list), 1);

        await(welcome::isFinishing); // ResultBroadcastReceiver got the flow's result
        // The caller of the entry receives errCode 0000 on this result intent.
        assertEquals("0000", shadowOf(welcome).getResultIntent().getStringExtra("errCode"));
        assertEquals(app.getString(R.string.ppplugin_select_card_ok), result.getMessage());
        assertTrue(cards.isFinishing());
    }
}
