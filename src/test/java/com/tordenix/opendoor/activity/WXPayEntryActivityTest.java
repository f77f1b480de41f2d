/*
 * Drives WXPayEntryActivity with two payment answers built as intents, as the payment app would
 * deliver them, and checks what each one shows and reports. A declined answer shows no toast, and
 * a successful one shows 支付成功. Each answer also reaches the open fee page's quick-pay listener,
 * whose log line under the tag "tag" is read back by lastResult. The fee page must be open before
 * any answer arrives, because otherwise no listener would log a result.
 */
package com.tordenix.opendoor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.b.a.f.d;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** WeChat's answer to a payment reaches WXPayEntryActivity, which shows it and reports it to the fee page's listener. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void weChatsAnswerIsShownAndReachesTheFeePage() throws Exception {
        // Servers, then a saved house, then the fee page: the page opened last is the one whose
        // listener must receive both answers.
        FeeTesting.servers();
        FeeTesting.saveHouse(1101, "101", "1735660800");
        FeeTesting.openFeePage();

        // Code -2 is the declined case: the activity finishes without a toast, and the listener
        // logs code=1000.
        WXPayEntryActivity entry = weChatAnswers(-2, "未支付");
        assertTrue(entry.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(lastResult(), lastResult().startsWith("设置支付结果监听code=1000"));

        // Code 0 is the success case, which toasts 支付成功 and logs code=0000.
        entry = weChatAnswers(0, "");
        assertTrue(entry.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(lastResult(), lastResult().startsWith("设置支付结果监听code=0000"));
    }

    /** The WeChat app answers a payment to the app's entry screen. */
    private static WXPayEntryActivity weChatAnswers(int code, String text) {
        // The three extras are keyed by the payment library's own constants, so the activity reads
        // them as a real answer.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra(d.EXTRA_TYPE, 5)
                .putExtra(d.EXTRA_CODE, code)
                .putExtra(d.EXTRA_TEXT, text);
        return Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
    }

    /** The last payment result the fee page's quick-pay listener logged. */
    private static String lastResult() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("tag");
        // Walks backwards so the newest matching line wins over the earlier answer's line, and
        // answers "" when none matches so the startsWith assertion fails showing it.
        for (int i = logs.size() - 1; i >= 0; i--) {
            if (logs.get(i).msg.startsWith("设置支付结果监听")) {
                return logs.get(i).msg;
            }
        }
        return "";
    }
}
