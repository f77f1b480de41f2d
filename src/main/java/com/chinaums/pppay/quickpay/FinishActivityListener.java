/*
 * Finish callback that closes its DialogQuickPayActivity by calling finish on it each time
 * onFinish fires.
 */
package com.chinaums.pppay.quickpay;

final class FinishActivityListener implements OnFinishListener {
	final DialogQuickPayActivity activity;
	FinishActivityListener(DialogQuickPayActivity activity2) {
		activity = activity2;
	}
	@Override
	public void onFinish() {
		activity.finish();
    }
}
