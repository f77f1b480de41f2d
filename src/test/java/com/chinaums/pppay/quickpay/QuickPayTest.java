/*
 * Tests the scan-code pay flow, entered either from ScanCodePayActivity or from a web page's
 * ppPayBridge interface. Both ways go through the save prompt and the card list to
 * DialogQuickPayActivity, whose pay button is enabled once the order is placed. The dialog shows
 * the discounted amount, takes the keypad password and reports the server's answer. A pay started
 * from a page ends with the page's named JavaScript callback loaded with the result. A wrong
 * password offers re-input, which clears the field.
 */
package com.chinaums.pppay.quickpay;

import static com.chinaums.pppay.PayFlow.await;
import static com.chinaums.pppay.PayFlow.next;
import static com.chinaums.pppay.PayFlow.pressDialog;
import static com.chinaums.pppay.PayFlow.tap;
import static com.chinaums.pppay.PayFlow.tapRow;
import static com.chinaums.pppay.PayFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.chinaums.pppay.PayFlow;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.server.QuickPayServer;
import com.chinaums.securitykeypad.SecurityEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scan-code pay flow: its entry, the quick-pay dialog, and a pay page's JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class QuickPayTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PayFlow.reset();
    }

    /** From the scan-code entry (or a page's bridge) through the save prompt and card list to the quick-pay dialog. */
    private DialogQuickPayActivity toQuickPayDialog(Activity entry) {
        // Confirming the entry's dialog leads to the card list, where row 0 is user001's first
        // card.
        pressDialog(R.id.dialog_confirm);
        SelectBankCardActivity cards = next(entry, SelectBankCardActivity.class);
        tapRow((ListView) cards.findViewById(R.id.ppplugin_card_list), 0);
        DialogQuickPayActivity dialog = next(cards, DialogQuickPayActivity.class);
        await(() -> dialog.findViewById(R.id.ppplugin_quick_pay).isEnabled()); // the order is placed
        return dialog;
    }

    @Test
    public void quickPayDialogPlacesTheOrderWithItsDiscountAndPaysWithThePassword() {
        Intent intent = new Intent(app, ScanCodePayActivity.class).putExtra("merchantId", "M0001")
                .putExtra("merchantUserId", "user001").putExtra("token", "token-user001")
                .putExtra("amount", "3000").putExtra("merOrderId", "MO-scan-1");
        ScanCodePayActivity entry = Robolectric.buildActivity(ScanCodePayActivity.class, intent).setup().get();
        DialogQuickPayActivity dialog = toQuickPayDialog(entry);
        // The 3000 cents of the order make 30.00. The bank's 2.00 cut applies because 30.00
        // reaches the 5.00 threshold, which leaves ¥28.00.
        assertEquals("¥28.00", text(dialog, R.id.ppplugin_quick_amount));
        assertEquals("中国工商银行立减 -¥2.00\n满5.00元立减2.00元", text(dialog, R.id.ppplugin_quick_discount));
        assertEquals("中国工商银行(2233)", text(dialog, R.id.ppplugin_quick_card));

        PayFlow.keypad((SecurityEditText) dialog.findViewById(R.id.ppplugin_quick_password), "123456");
        tap(dialog.findViewById(R.id.ppplugin_quick_pay));
        PayFlow.awaitToast("订单未支付"); // the server answers unpaid
        // An unpaid answer only shows a toast, and the dialog stays open for another try.
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void payPageStartsThePaymentThroughItsBridgeAndItsCallbackGetsThePaidResult() throws Exception {
        // Paid is set first, so the pay started from the page succeeds.
        QuickPayServer.setPaid(true);
        Intent page = new Intent(app, ScanCodePayWebViewActivity.class)
                .putExtra("url", "https://qr.payservice.example/bills/MO-web-1");
        ScanCodePayWebViewActivity web = Robolectric.buildActivity(ScanCodePayWebViewActivity.class, page).setup().get();
        WebView view = (WebView) web.findViewById(R.id.ppplugin_webview);
        // The object registered under ppPayBridge is taken from the shadow, so the test can call
        // it as the page would.
        PayJsBridge bridge = (PayJsBridge) shadowOf(view).getJavascriptInterface("ppPayBridge");
        // what the page runs: window.ppPayBridge.pay(order, "onPaid")
        bridge.pay("{\"merchantId\":\"M0001\",\"merchantUserId\":\"user001\",\"token\":\"token-user001\","
                + "\"amount\":\"3000\",\"merOrderId\":\"MO-web-1\"}", "onPaid");

        // The bridge call starts the scan-code entry from the web screen, carrying the order's
        // fields.
        DialogQuickPayActivity dialog = toQuickPayDialog(next(web, ScanCodePayActivity.class));
        PayFlow.keypad((SecurityEditText) dialog.findViewById(R.id.ppplugin_quick_password), "123456");
        tap(dialog.findViewById(R.id.ppplugin_quick_pay));
        await(dialog::isFinishing);
        // The callback name passed to pay comes back as a javascript: URL loaded into the view,
        // with the result as its argument.
        await(() -> shadowOf(view).getLastLoadedUrl().startsWith("javascript:onPaid("));
        String call = shadowOf(view).getLastLoadedUrl();
        // The result is a JSON string quoted inside the call, which is why the quotes around
        // errCode and 0000 are escaped.
        assertTrue(call, call.contains("\\\"errCode\\\":\\\"0000\\\""));
    }

    @Test
    public void wrongPasswordOffersToTypeItAgainOrToReset() {
        Intent intent = new Intent(app, ScanCodePayActivity.class).putExtra("merchantId", "M0001")
                .putExtra("merchantUserId", "user001").putExtra("token", "token-user001").putExtra("amount", "3000");
        DialogQuickPayActivity dialog = toQuickPayDialog(Robolectric.buildActivity(ScanCodePayActivity.class, intent)
                .setup().get());
        SecurityEditText password = (SecurityEditText) dialog.findViewById(R.id.ppplugin_quick_password);
        // The other tests pay with 123456, so this password is rejected and the message dialog
        // appears.
        PayFlow.keypad(password, "654321");
        tap(dialog.findViewById(R.id.ppplugin_quick_pay));
        assertEquals("支付密码错误，请重新输入", PayFlow.dialogMessage());
        pressDialog(R.id.dialog_cancel); // "re-input"
        // Re-input empties the keypad field and leaves the dialog open.
        assertEquals("", password.getText().toString());
        assertFalse(dialog.isFinishing());
    }
}
