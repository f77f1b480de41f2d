package com.symetor.ccbnetpay.platform;

import android.app.Activity;

import com.symetor.ccbnetpay.listener.PayListener;
import com.symetor.ccbnetpay.util.Logger;
import com.symetor.ccbnetpay.util.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 支付平台: a() checks the SDK version with the bank's pay server (SJSF01), then sends the order
 * (the builder's tag: the order's parameter string) for payment. The PayListener gets a(Map) with
 * the answer's fields when the bank reports the order paid (STATUS "Y"), a(String) with the
 * reason otherwise.
 */
public abstract class Platform {

    /**
     * 支付样式
     */
    public enum PayStyle {
        /** The bank's H5 cashier. */
        H5_PAY
    }

    /**
     * Address of the bank's pay server. It points at this machine, where the stand-in listens; a
     * test that starts the stand-in on another port sets it here.
     */
    public static String serverUrl = "http://127.0.0.1:18082/";

    /** Version of this SDK, checked by the server before a payment. */
    static final String SDK_VERSION = "1.0.0";

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    final Activity activity;
    final PayListener listener;
    /** The order's parameter string. */
    final String params;

    Platform(Activity activity, PayListener listener, String params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /**
     * 发起支付
     */
    public void a() {
        Logger.debug("---发起支付---" + params);
        request("SJSF01", params + "&SDKVERSION=" + SDK_VERSION, new SdkVersionCallback(this));
    }

    /**
     * Sends the order for payment, once the version check passed.
     */
    abstract void pay();

    void handleVersionCheckResult(String result) {
        try {
            JSONObject answer = new JSONObject(result);
            if ("true".equalsIgnoreCase(answer.optString("SUCCESS"))) {
                pay();
            } else {
                handleFailure(1, "校验SDK版本有误\n参考码:SJSF01." + answer.optString("ERRCODE"));
            }
        } catch (JSONException e) {
            handleFailure(1, "校验SDK版本有误\n参考码:SJSF01.\"\"");
        }
    }

    void handlePayResponse(String result) {
        Map<String, String> fields = new HashMap<String, String>();
        try {
            JSONObject answer = new JSONObject(result);
            Iterator<String> names = answer.keys();
            while (names.hasNext()) {
                String name = names.next();
                fields.put(name, answer.optString(name));
            }
        } catch (JSONException e) {
            handleFailure(1, "支付失败\n参考码:支付结果无法解析");
            return;
        }
        if ("true".equalsIgnoreCase(fields.get("SUCCESS")) && "Y".equals(fields.get("STATUS"))) {
            Logger.debug("---支付成功---" + fields);
            listener.a(fields);
        } else {
            handleFailure(2, "订单未支付\n参考码:" + fields.get("ERRCODE"));
        }
    }

    /**
     * @param code 1: a request failed or was refused; 2: the bank reports the order not paid
     */
    void handleFailure(int code, String reason) {
        Logger.error("---支付失败(" + code + ")---", reason);
        listener.a(reason);
    }

    /**
     * Posts a transaction to the bank's pay server; the callback runs on the main thread.
     */
    void request(String txCode, String body, final ResponseCallback callback) {
        Request request = new Request.Builder()
                .url(serverUrl + txCode)
                .post(RequestBody.create(FORM, body))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                activity.runOnUiThread(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        final IOException error = new IOException("HTTP " + response.code());
                        activity.runOnUiThread(() -> callback.onError(error));
                        return;
                    }
                    final String text = response.body().string();
                    activity.runOnUiThread(() -> callback.onResult(text));
                } finally {
                    response.close();
                }
            }
        });
    }
}
