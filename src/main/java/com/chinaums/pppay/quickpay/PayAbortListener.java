/*
 * Dialog click handler that reports an abandoned payment in one of two formats, chosen by the
 * static ScanCodePayActivity.isWebPay flag. In web-pay mode it fills errCode and errInfo, hands
 * the bundle to DialogQuickPayActivity.access$1600, and also pushes it to the page through
 * PayResultBridge.sendResult. Otherwise it writes cancel under the activity's own resultCodeKey
 * and resultInfoKey and makes only the access$1600 call.
 */
package com.chinaums.pppay.quickpay;

import android.os.Bundle;
import android.os.RemoteException;

import com.chinaums.pppay.R;
import com.chinaums.pppay.util.DialogClickListener;

final class PayAbortListener implements DialogClickListener {
	final DialogQuickPayActivity activity;
	PayAbortListener(DialogQuickPayActivity dialogQuickPayActivity) {
		activity = dialogQuickPayActivity;
	}
	@Override
	public void onClick() {
		Bundle localBundle = new Bundle();
        if (ScanCodePayActivity.isWebPay) {
          localBundle.putString("errCode", "1000");
          localBundle.putString("errInfo", activity.getResources().getString(R.string.pos_pay_status_1000));
          DialogQuickPayActivity.access$1600(activity, localBundle);
          try
          {
            PayResultBridge.sendResult(localBundle);
          }
          catch (RemoteException localRemoteException)
          {
            // A failed send is only logged, because access$1600 has already received the bundle.
            localRemoteException.printStackTrace();
          }
        }
        else
        {
          localBundle.putString(activity.resultCodeKey, "cancel");
          localBundle.putString(activity.resultInfoKey, activity.getResources().getString(R.string.param_cancel));
          DialogQuickPayActivity.access$1600(activity, localBundle);
        }
	}
}
