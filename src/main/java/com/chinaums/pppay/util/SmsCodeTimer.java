package com.chinaums.pppay.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.chinaums.pppay.R;

/**
 * Counts down after an SMS code was sent: the button shows the seconds left and stays disabled
 * until the end, then reads "get code" again.
 */
public class SmsCodeTimer {

    private CountDownTimer timer;

    public void start(final Activity activity, int seconds, final TextView button, final SimpleCallback onFinish) {
        cancel();
        button.setEnabled(false);
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(activity.getString(R.string.ppplugin_sms_countdown, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(R.string.ppplugin_get_sms_code);
                if (onFinish != null) {
                    onFinish.onCallback();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
