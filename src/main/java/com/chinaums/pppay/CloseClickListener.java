/*
 * Click listener that closes the WebViewActivity it holds by calling finish.
 */
package com.chinaums.pppay;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	CloseClickListener(WebViewActivity c) {
		activity = c;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

	final WebViewActivity activity;
}
