/*
 * Countdown started when an earlier one is replaced, and it works the same way as the first-run
 * timer. Every tick forces scanAllowed to false and prints the remaining milliseconds; finishing
 * sets scanAllowed back to true and drops the stored Bluetooth device.
 */
package com.tordenix.opendoor;

import com.tordenix.opendoor.mylibrary.utils.FixCountDownTimer;

class RestartCountdownTimer extends FixCountDownTimer {
    final CountdownRunnable runnable;

    RestartCountdownTimer(CountdownRunnable runnable, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.runnable = runnable;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (runnable.activity.scanAllowed) {
            runnable.activity.scanAllowed = false;
        }
        System.out.println(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        runnable.activity.scanAllowed = true;// 允许重新搜索
        AppState.getInstance().setDevice(null);
    }
}
