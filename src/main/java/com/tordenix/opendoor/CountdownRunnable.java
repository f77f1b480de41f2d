/*
 * Starts the 60-second countdown stored in AppState, or restarts it from the beginning, ticking
 * once a second.
 */
package com.tordenix.opendoor;

class CountdownRunnable implements Runnable {
    final HomeMainActivity activity;

    CountdownRunnable(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The first run creates a FirstCountdownTimer. Later runs cancel the current timer so only
        // one ticks, then start a RestartCountdownTimer.
        if (AppState.getInstance().getCountDownTimer() == null) {
            AppState.getInstance().setCountDownTimer(new FirstCountdownTimer(this, 60000L, 1000));
        } else {
            AppState.getInstance().getCountDownTimer().cancel();
            AppState.getInstance().setCountDownTimer(null);
            AppState.getInstance().setCountDownTimer(new RestartCountdownTimer(this, 60000L, 1000));
        }
        AppState.getInstance().getCountDownTimer().start();
    }
}
