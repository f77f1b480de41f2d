/*
 * Handler tied to ScanCodePayWebViewActivity. Its handleMessage switches on what with no cases, so
 * messages cause no action.
 */
package com.chinaums.pppay.quickpay;

import android.os.Handler;
import android.os.Message;

final class WebViewHandler extends Handler {
	final ScanCodePayWebViewActivity activity;
	WebViewHandler(ScanCodePayWebViewActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message PayResultBridge) {
		switch(PayResultBridge.what){
		
		}
	}
}
