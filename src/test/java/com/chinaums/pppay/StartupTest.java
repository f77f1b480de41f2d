/*
 * Checks the entry screen's steps before card choice. With no active network, the entry shows a
 * prompt and retries when it is confirmed. It then logs in, asks to save the user's info and
 * stores the bound-card data with its seeds. A server that never answers is cut off once
 * LOGIN_WAIT_MILLIS of looper time pass, which gives code 1006 and a timeout prompt.
 */
package com.chinaums.pppay;

import static com.chinaums.pppay.PayFlow.await;
import static com.chinaums.pppay.PayFlow.dialogMessage;
import static com.chinaums.pppay.PayFlow.next;
import static com.chinaums.pppay.PayFlow.pressDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.storage.StorageUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app pay flow's entry (WelcomeActivity): its checks before the payer picks a card. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final com.chinaums.pppay.e.e result = new com.chinaums.pppay.e.e();

    @Before
    public void setUp() {
        PayFlow.reset();
        com.chinaums.pppay.e.d.a(app).a(result);
    }

    @Test
    public void offlineStartWaitsForTheNetworkThenSyncsTheClockLogsInAndKeepsTheSeeds() {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The live network info is kept so it can be restored before the retry. Setting null makes
        // the entry see no connection.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        WelcomeActivity welcome = PayFlow.welcome("user001");
        assertEquals(app.getString(R.string.ppplugin_firstvisit_no_network_prompt), dialogMessage());

        shadowOf(network).setActiveNetworkInfo(online);
        pressDialog(R.id.dialog_confirm); // retry: the clock, the location, then the token login
        // The login answer comes back asynchronously, so await runs the looper until loginFinished
        // turns true.
        await(() -> welcome.loginFinished);
        assertEquals(app.getString(R.string.ppplugin_save_userinfo_prompt), dialogMessage());
        pressDialog(R.id.dialog_confirm);

        next(welcome, SelectBankCardActivity.class);
        // Confirming the save prompt keeps the cards on the device. The stored text must hold the
        // account id OB0001 and a seed key, and the assert message prints that text when either is
        // missing.
        String kept = StorageUtils.getBindCardInfo(app);
        assertTrue(kept, kept.contains("\"obfuscatedId\":\"OB0001\"") && kept.contains("\"seed\""));
    }

    @Test
    public void silentServerEndsTheLoginWhenTheWatchdogFires() throws Exception {
        // The latch is released only in finally, so each request through the replaced transport
        // blocks until the test is over.
        final CountDownLatch never = new CountDownLatch(1);
        // NetManager.transport is static, so the real one is saved here and restored in finally to
        // keep it from leaking into later tests.
        NetManager.Transport server = NetManager.transport;
        NetManager.transport = new NetManager.Transport() {
            @Override
            public String exchange(String requestJson, int timeoutMillis) throws IOException {
                try {
                    never.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Once released, the request ends as a socket timeout, as it would against a
                // server that never answered.
                throw new SocketTimeoutException();
            }
        };
        try {
            WelcomeActivity welcome = PayFlow.welcome("user001");
            // Advancing the clock by exactly the wait time lets the watchdog fire while the
            // request is still blocked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelcomeActivity.LOGIN_WAIT_MILLIS));
            assertEquals("1006", result.getCode());
            assertEquals(app.getString(R.string.ppplugin_login_timeout_prompt), dialogMessage());
            pressDialog(R.id.dialog_confirm);
            assertTrue(welcome.isFinishing());
        } finally {
            // Releasing the latch lets the blocked thread throw its timeout before the transport
            // is put back.
            never.countDown();
            PayFlow.settle(); // the late timeout comes back while this screen is still the one that waits
            NetManager.transport = server;
        }
    }
}
