/*
 * View click listener that calls goBack on its ScanCodePayWebViewActivity for every click it
 * receives.
 */
package com.chinaums.pppay.quickpay;

import android.view.View;

final class WebViewBackClickListener implements View.OnClickListener {
	final ScanCodePayWebViewActivity activity;
	WebViewBackClickListener(ScanCodePayWebViewActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View paramView) {
		this.activity.goBack();
	}
}
