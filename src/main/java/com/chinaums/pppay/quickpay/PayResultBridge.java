package com.chinaums.pppay.quickpay;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayResultBridge {
	static Function jsCallback;
    static WebView webView;
    static Handler handler;
	private static Bundle result;
	/**
	 * 获取支付结果
	 * @return 支付结果
	 */
	public static Bundle getResult(){
		return result;
	}
	/**
	 * 向js端发送支付结果
	 * @param paramBundle 支付结果
	 * @throws RemoteException
	 */
	public static void sendResult(Bundle paramBundle)
	      throws RemoteException

	{
		// Stored first, so getResult returns it even when the JSON step fails.
		result = paramBundle;
		JSONObject resultJson = new JSONObject();
		try
		{
			// Reads errCode and errInfo from the bundle; a missing key leaves that field
			// out of the JSON.
			resultJson.put("errCode", paramBundle.getString("errCode"));
			resultJson.put("errInfo", paramBundle.getString("errInfo"));
			// jsCallback, webView and handler must be set before this call; jsCallback is
			// dereferenced here.
			JsCallbackHelper.invoke(handler, webView, jsCallback.getName(), resultJson.toString());
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
	}
}
