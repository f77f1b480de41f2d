/*
 * Covers setting the pay password and changing the amount that needs no password. scanCodeEntry
 * opens ScanCodePayActivity for a merchant user with amount 3000, and for user003, who has no
 * password yet, the flow starts SetPasswordActivity. After the password is set, a second entry for
 * the same user reaches the save prompt instead. The free-password test reaches its picker through
 * the pay code's popup menu and returns the chosen row with PayFlow.returnResult.
 */
package com.chinaums.pppay;

import static com.chinaums.pppay.PayFlow.next;
import static com.chinaums.pppay.PayFlow.tap;
import static com.chinaums.pppay.PayFlow.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The pay password: setting it on the keypad, and the amount paid without it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PayFlow.reset();
    }

    /**
     * Package-private and static so PayChecksTest can reuse it; the token is always "token-" plus
     * the user id.
     */
    static ScanCodePayActivity scanCodeEntry(String merchantUserId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanCodePayActivity.class)
                .putExtra("merchantId", "M0001").putExtra("merchantUserId", merchantUserId)
                .putExtra("token", "token-" + merchantUserId).putExtra("amount", "3000");
        return Robolectric.buildActivity(ScanCodePayActivity.class, intent).setup().get();
    }

    @Test
    public void payerWithoutPasswordTypesItTwiceOnTheKeypadAndItIsUploaded() {
        SetPasswordActivity set = next(scanCodeEntry("user003"), SetPasswordActivity.class);
        PayFlow.keypad(set.firstPasswordView, "135790");
        PayFlow.keypad(set.secondPasswordView, "135790");
        tap(set.findViewById(R.id.ppplugin_set_pwd_submit));
        // Matching entries on both keypads and submitting shows the set toast, then the card list
        // is started and this screen finishes.
        PayFlow.awaitToast(app.getString(R.string.ppplugin_password_set));
        next(set, SelectBankCardActivity.class);
        assertTrue(set.isFinishing());

        // logged in again, the payer has a password now: the flow goes on to the save prompt
        scanCodeEntry("user003");
        assertEquals(app.getString(R.string.ppplugin_save_userinfo_prompt), PayFlow.dialogMessage());
    }

    @Test
    public void freePasswordAmountShowsTheServersChoiceAndTakesANewOne() {
        DisplayViewPayActivity code = PayFlow.payCode(0);
        tap(code.findViewById(R.id.ppplugin_code_menu));
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The free-password entry sits in the pay code's popup menu.
        tap(menu.getContentView().findViewById(R.id.ppplugin_menu_free_password));

        ActivitySelectMicroFreeAmount amounts = next(code, ActivitySelectMicroFreeAmount.class);
        ListView list = (ListView) amounts.findViewById(R.id.ppplugin_amount_list);
        assertEquals(200, amounts.selectedAmount); // the server's 20000 fen
        // Row 1 carries the visible check mark, the row of the preselected 200.
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.cb_select).getVisibility());
        // Picking row 3 comes back to the pay code as "50000", in the same fen units as the
        // server's 20000.
        tapRow(list, 3);
        PayFlow.returnResult(code, amounts);
        assertEquals("50000", code.freePasswordThreshold);
    }
}
