/*
 * Reports a cancelled payment when its dialog button is pressed, choosing the format by
 * ScanCodePayActivity.isWebPay. Web-pay mode builds errCode and errInfo keys, hands the bundle to
 * DialogQuickPayActivity.access$1600, and also sends it to the page via
 * PayResultBridge.sendResult. Other modes use the activity's resultCodeKey and resultInfoKey with
 * the value cancel and skip the bridge.
 */
package com.chinaums.pppay.quickpay;

import android.os.Bundle;
import android.os.RemoteException;

import com.chinaums.pppay.R;
import com.chinaums.pppay.util.DialogClickListener;

final class PayCancelListener implements DialogClickListener {
	final DialogQuickPayActivity activity;
	PayCancelListener(DialogQuickPayActivity dialogQuickPayActivity) {
		activity = dialogQuickPayActivity;
	}
	@Override
	public void onClick() {
		Bundle localBundle = new Bundle();

		if (ScanCodePayActivity.isWebPay) {
			localBundle.putString("errCode", "1000");
			localBundle.putString("errInfo", activity.getResources()
					.getString(R.string.pos_pay_status_1000));
			DialogQuickPayActivity.access$1600(activity, localBundle);
			try {
				PayResultBridge.sendResult(localBundle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		else {
			localBundle.putString(activity.resultCodeKey, "cancel");
			localBundle.putString(activity.resultInfoKey, activity.getResources()
					.getString(R.string.param_cancel));
			DialogQuickPayActivity.access$1600(activity, localBundle);
		}
	}
}
