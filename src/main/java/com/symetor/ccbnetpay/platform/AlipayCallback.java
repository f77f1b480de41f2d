/*
 * Receives the outcome of the network request that starts an Alipay payment and routes it back to
 * the owning Platform. Exceptions and empty responses are reported through handleFailure, and any
 * other body goes to handlePayResponse.
 */
package com.symetor.ccbnetpay.platform;

import android.text.TextUtils;

import com.symetor.ccbnetpay.util.Logger;
import com.symetor.ccbnetpay.util.ResponseCallback;

/**
 * SDK4AL请求支付宝支付网络回调
 */
class AlipayCallback implements ResponseCallback {

    /**
     * Platform
     */
    final Platform platform;

    /**
     * 构造函数
     * @param platform Platform
     */
    AlipayCallback(Platform platform) {
        this.platform = platform;
    }

    /**
     * 请求异常
     *
     * @param e 异常
     */
    @Override
    public void onError(Exception e) {
        Logger.debug("---SDK4AL请求异常---" + e.getMessage());
        platform.handleFailure(1, "跳转支付宝支付页面失败\n参考码:SDK4AL");
    }

    /**
     * 请求结果
     *
     * @param result 请求结果字符串
     */
    @Override
    public void onResult(String result) {
        Logger.debug("---SDK4AL请求结果---" + result);
        // isEmpty treats both null and a zero-length string as empty, so neither of them reaches
        // handlePayResponse.
        if (TextUtils.isEmpty(result)) {
            Logger.error("---跳转支付宝支付页面失败---", result);
            platform.handleFailure(1, "跳转支付宝支付页面失败\n参考码:SDK4AL.请求结果为空");
            return;
        }
        platform.handlePayResponse(result);
    }
}
