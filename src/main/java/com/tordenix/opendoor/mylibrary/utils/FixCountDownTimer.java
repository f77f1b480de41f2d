package com.tordenix.opendoor.mylibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that, unlike android.os.CountDownTimer, ticks for the last
 * partial interval too and can be cancelled from inside onTick. With 60000 ms and 1000 ms it ticks
 * at 60000, 59000, ... 1000 ms left, then calls onFinish.
 */
public abstract class FixCountDownTimer {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;

    public FixCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mTick);
    }

    public synchronized final FixCountDownTimer start() {
        mCancelled = false;
        mHandler.removeCallbacks(mTick);
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private void tick() {
        synchronized (this) {
            if (mCancelled) {
                return;
            }
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
                return;
            }
            long tickStart = SystemClock.elapsedRealtime();
            onTick(millisLeft);
            if (mCancelled) {
                return;
            }
            // The time onTick took is taken off the wait, and the wait never passes the end.
            long delay = mCountdownInterval - (SystemClock.elapsedRealtime() - tickStart);
            while (delay < 0) {
                delay += mCountdownInterval;
            }
            mHandler.postDelayed(mTick, Math.min(delay, millisLeft));
        }
    }
}
