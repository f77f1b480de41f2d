/*
 * Robolectric tests of CountDownTimerUtils on a TextView, moved forward with the main looper's
 * clock rather than real time. One test runs a 60-second countdown in one-second ticks to its end;
 * the other cancels it partway through. They check the text and the enabled and clickable state
 * after each step.
 */
package com.tordenix.opendoor.mylibrary.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The send-code button's countdown, on the main looper's clock. */
@RunWith(RobolectricTestRunner.class)
public class CountDownTimerUtilsTest {

    /**
     * A new TextView is created for each test, since JUnit makes a fresh instance per test method.
     */
    private final TextView button = new TextView(RuntimeEnvironment.getApplication());

    @Test
    public void countsDownDisabledThenEnablesWithResendText() {
        button.setText("获取验证码");
        // 60000 ms in total with a tick every 1000 ms; the first tick runs on idle and shows 60
        // seconds with the button disabled.
        new CountDownTimerUtils(button, 60000, 1000).start();
        shadowOf(getMainLooper()).idle();
        assertEquals("60秒后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());
        assertFalse(button.isClickable());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", button.getText().toString());
        // After 1 + 58 = 59 seconds the text reads 1 second, and the button is still disabled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertEquals("1秒后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());

        // At 60 seconds the finish step runs: new resend text, and the button is enabled and
        // clickable again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
        assertTrue(button.isClickable());
    }

    @Test
    public void cancelledCountdownStopsWhereItWas() {
        CountDownTimerUtils timer = new CountDownTimerUtils(button, 60000, 1000);
        timer.start();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        // At 10 seconds the text shows 50; after cancel no tick and no finish step run, so 60 more
        // seconds leave 50 and a disabled button.
        timer.cancel();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("50秒后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());
    }
}
