package com.tordenix.opendoor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.b.a.f.b;
import com.tencent.b.a.f.d;
import com.tordenix.opendoor.R;

import java.util.List;

import org.junit.After;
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

    @After
    public void tearDown() {
        d.setPaidForTest(false);
    }

    @Test
    public void weChatsAnswerIsShownAndReachesTheFeePage() throws Exception {
        FeeTesting.servers();
        FeeTesting.saveHouse(1101, "101", "1735660800");
        FeeTesting.openFeePage();

        WXPayEntryActivity entry = payThroughWeChat();
        assertTrue(entry.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(lastResult(), lastResult().startsWith("设置支付结果监听code=1000"));

        d.setPaidForTest(true);
        entry = payThroughWeChat();
        assertTrue(entry.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(lastResult(), lastResult().startsWith("设置支付结果监听code=0000"));
    }

    /** The WeChat app gets a payment request and answers it to the app's entry screen. */
    private static WXPayEntryActivity payThroughWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        String appId = app.getString(R.string.ppplugin_wx_app_id);
        b weChat = d.a(app, appId);
        weChat.a(appId);
        assertTrue(weChat.a(new com.tencent.b.a.e.a()));
        Intent answer = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
    }

    /** The last payment result the fee page's quick-pay listener logged. */
    private static String lastResult() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("tag");
        for (int i = logs.size() - 1; i >= 0; i--) {
            if (logs.get(i).msg.startsWith("设置支付结果监听")) {
                return logs.get(i).msg;
            }
        }
        return "";
    }
}
