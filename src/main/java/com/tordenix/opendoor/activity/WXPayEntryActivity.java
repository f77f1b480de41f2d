/*
 * The activity obtains a callback and a value from com.chinaums.pppay.e.d. It builds wxApi with
 * that value, then passes its intent and itself as listener to wxApi, both on creation and on each
 * new intent. Responses arrive in a(com.tencent.b.a.b.b). For type 5, it forwards them to the
 * stored callback, shows a toast when the logged error code is 0, and closes.
 */
package com.tordenix.opendoor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tordenix.opendoor.R;
import com.tencent.b.a.b.a;
import com.tencent.b.a.f.b;

public class WXPayEntryActivity extends Activity implements com.tencent.b.a.f.c {

    private b wxApi;

    /**
     * This field is static, so it outlives the activity instance. The value from the most recent
     * onCreate is the one every later response uses.
     */
    private static com.chinaums.pppay.e.g payCallback;


    /**
     * 设置支付回调
     */
    private void setPayCallback(com.chinaums.pppay.e.g payCallback) {
        WXPayEntryActivity.payCallback = payCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

        // The callback is stored before the intent is passed to wxApi, so it is already set if a
        // response is delivered during that call.
        setPayCallback(com.chinaums.pppay.e.d.a(this).a());
        wxApi = com.tencent.b.a.f.d.a(this, com.chinaums.pppay.e.d.a(this).b());
        wxApi.a(getIntent(), this);
        Log.d("WXPay", "WXPayEntryActivity onCreate");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because the next line reads getIntent(); otherwise wxApi would
        // receive the original launch intent again.
        setIntent(intent);
        wxApi.a(getIntent(), this);
    }

    @Override
    public void a(a baseReq) {

    }

    @Override
    public void a(com.tencent.b.a.b.b baseResp) {

        Log.d("WXPay", "errorCode:" + baseResp.a);
        Log.d("WXPay", "errorStr:" + baseResp.b_3);
        // 5：微信支付的回调类型
        if (baseResp.a() == 5) {
            if (payCallback != null) {
                payCallback.a(WXPayEntryActivity.this, baseResp);
            }
            // The success toast depends on the field logged above as errorCode equalling 0. The
            // callback runs regardless of that value.
            if (baseResp.a == 0) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            }
            // The activity closes only for type 5 responses; other types leave it open.
            finish();
        }
    }
}
