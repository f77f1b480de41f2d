/*
 * Receives the outcome of the WeChat Pay request and passes it to the Platform. Exceptions and
 * empty bodies go to handleFailure, while any other result goes to handlePayResponse, the same
 * handler the Alipay path uses.
 */
package com.symetor.ccbnetpay.platform;

import android.text.TextUtils;

import com.symetor.ccbnetpay.util.Logger;
import com.symetor.ccbnetpay.util.ResponseCallback;

/**
 * SDKWX1请求微信支付网络回调
 */
class WechatPayCallback implements ResponseCallback {

    /**
     * Platform
     */
    final Platform platform;

    /**
     * 构造函数
     * @param platform Platform
     */
    WechatPayCallback(Platform platform) {
        this.platform = platform;
    }

    /**
     * 请求异常
     *
     * @param e 异常
     */
    @Override
    public void onError(Exception e) {
        Logger.debug("---SDKWX1请求异常---" + e.getMessage());
        platform.handleFailure(1, "支付失败\n参考码:SDKWX1.\"\"");
    }

    /**
     * 请求结果
     *
     * @param result 请求结果字符串
     */
    @Override
    public void onResult(String result) {
        Logger.debug("---SDKWX1请求结果---" + result);
        // Null counts as empty here, so handlePayResponse only ever receives a non-empty string.
        if (TextUtils.isEmpty(result)) {
            Logger.error("---跳转微信支付页面失败---", result);
            platform.handleFailure(1, "支付失败\n参考码:SDKWX1.请求结果为空");
            return;
        }
        platform.handlePayResponse(result);
    }
}
