package com.tordenix.opendoor.mylibrary.utils;

import android.widget.TextView;

/**
 * Counts down on the send-code button: it is disabled and shows the seconds left, then is enabled
 * again with its resend text.
 */
public class CountDownTimerUtils extends FixCountDownTimer {

    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Rounded up, so 59001 ms left shows 60 s.
        long seconds = (millisUntilFinished + 999) / 1000;
        mTextView.setText(seconds + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
