/*
 * Drives the bank platform against a local BankPayServer, whose URL replaces the static
 * Platform.serverUrl. Each platform is built with the activity, the listener and ORDER. The
 * listener's two overrides store either the answered order map or the failure reason.
 * waitForAnswer runs the main looper until one of them is set or ten seconds pass.
 */
package com.symetor.ccbnetpay.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.symetor.ccbnetpay.listener.PayListener;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.bankpay.BankPayServer;

/** The bank platform's rules: version check first, then the bank's answer decides paid or not. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    /**
     * ORDERID and PAYMENT come back as keys of the paid map.
     */
    private static final String ORDER = "ORDERID=OD1&PAYMENT=179.00&CLIENTIP=127.0.0.1";

    private BankPayServer bank;
    private Activity activity;
    private Map<String, String> paid;
    private String failed;
    /**
     * The map override records a paid answer, and the string override records a failure reason
     * with its reference code.
     */
    private final PayListener listener = new PayListener() {
        @Override
        public void a(Map<String, String> result) {
            paid = result;
        }

        @Override
        public void a(String reason) {
            failed = reason;
        }
    };

    @Before
    public void setUp() throws Exception {
        // The server is started on port 0 and its address is read back through getUrl, so the test
        // does not rely on a fixed port.
        bank = BankPayServer.start(0);
        // setPaid is static, so it is reset here and in tearDown to keep tests apart.
        BankPayServer.setPaid(false);
        Platform.serverUrl = bank.getUrl();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        BankPayServer.setPaid(false);
        bank.stop();
    }

    @Test
    public void theBanksAnswerDecidesPaidOrUnpaid() throws Exception {
        // The unpaid answer arrives through failed, with the bank's message followed by the
        // reference code UNPAID on a second line.
        new PlatformBuilder().setActivity(activity).setListener(listener).setTag(ORDER).build().a();
        waitForAnswer();
        assertEquals("订单未支付\n参考码:UNPAID", failed);
        assertNull(paid);

        // failed is cleared so the second wait stops on the new answer and not the old one.
        failed = null;
        BankPayServer.setPaid(true);
        new StyledPlatformBuilder().setActivity(activity).setListener(listener).setTag(ORDER)
                .setPayStyle(Platform.PayStyle.H5_PAY).build().a();
        waitForAnswer();
        assertNull(failed);
        assertEquals("OD1", paid.get("ORDERID"));
        assertEquals("179.00", paid.get("PAYMENT"));
    }

    @Test
    public void anUnreachableBankFailsTheVersionCheck() throws Exception {
        // With the server stopped the version check cannot reach it, and the failure carries
        // reference SJSF01 with an empty quoted detail.
        bank.stop();
        new PlatformBuilder().setActivity(activity).setListener(listener).setTag(ORDER).build().a();
        waitForAnswer();
        assertEquals("校验SDK版本有误\n参考码:SJSF01.\"\"", failed);
    }

    private void waitForAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The loop stops at the first answer or after ten seconds. A timeout returns without
        // failing, and the asserts that follow catch the missing answer.
        while (paid == null && failed == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
