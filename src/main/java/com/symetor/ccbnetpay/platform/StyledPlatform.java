/*
 * Sends the order to the H5PAY transaction with the chosen pay style appended, once Platform's
 * version check has passed. Request errors and empty replies end as failure code 1. Any other
 * reply goes to handlePayResponse, which decides whether the order is paid.
 */
package com.symetor.ccbnetpay.platform;

import android.text.TextUtils;

import com.symetor.ccbnetpay.util.Logger;
import com.symetor.ccbnetpay.util.ResponseCallback;

/**
 * The platform StyledPlatformBuilder builds: pays the order in the builder's pay style, the bank's
 * H5 cashier (H5PAY).
 */
class StyledPlatform extends Platform {
    final PayStyle payStyle;

    StyledPlatform(StyledPlatformBuilder builder) {
        super(builder.activity, builder.listener, builder.tag);
        this.payStyle = builder.payStyle;
    }

    @Override
    void pay() {
        // payStyle is an enum, so its constant name is appended, giving ...&PAYSTYLE=H5_PAY.
        request("H5PAY", params + "&PAYSTYLE=" + payStyle, new ResponseCallback() {
            @Override
            public void onError(Exception e) {
                Logger.debug("---H5PAY请求异常---" + e.getMessage());
                handleFailure(1, "支付失败\n参考码:H5PAY.\"\"");
            }

            @Override
            public void onResult(String result) {
                Logger.debug("---H5PAY请求结果---" + result);
                // isEmpty catches both a null reply and an empty one.
                if (TextUtils.isEmpty(result)) {
                    handleFailure(1, "支付失败\n参考码:H5PAY.请求结果为空");
                    return;
                }
                handlePayResponse(result);
            }
        });
    }
}
