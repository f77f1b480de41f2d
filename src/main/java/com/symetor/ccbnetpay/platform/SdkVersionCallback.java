/*
 * Handles the reply to the SDK version check request. A non-empty body goes to the Platform's
 * handleVersionCheckResult, and an exception or empty body is reported as a failure.
 */
package com.symetor.ccbnetpay.platform;

import android.text.TextUtils;

import com.symetor.ccbnetpay.util.Logger;
import com.symetor.ccbnetpay.util.ResponseCallback;

/**
 * SJSF01校验SDK版本请求的网络回调
 */
class SdkVersionCallback implements ResponseCallback {

    /**
     * Platform
     */
    final Platform platform;

    /**
     * 构造函数
     * @param platform Platform
     */
    SdkVersionCallback(Platform platform) {
        this.platform = platform;
    }

    @Override
    public void onError(Exception e) {
        Logger.debug("---SJSF01请求异常---" + e.getMessage());
        // Exceptions and empty results report the same failure code and text, so the two cases can
        // only be told apart in the debug log.
        platform.handleFailure(1, "校验SDK版本有误\n参考码:SJSF01.\"\"");
    }

    @Override
    public void onResult(String result) {
        Logger.debug("---SJSF01请求结果---" + result);
        if (TextUtils.isEmpty(result)) {
            platform.handleFailure(1, "校验SDK版本有误\n参考码:SJSF01.\"\"");
            return;
        }
        platform.handleVersionCheckResult(result);
    }
}
