/*
 * Uses the same chained-builder pattern as the plain platform builder, with an extra PayStyle, and
 * build produces a StyledPlatform from it.
 */
package com.symetor.ccbnetpay.platform;

import android.app.Activity;

import com.symetor.ccbnetpay.listener.PayListener;

/**
 * 带支付样式的支付平台构造类
 */
public class StyledPlatformBuilder {
    /**
     * Activity
     */
    Activity activity;
    /**
     * PayListener
     */
    PayListener listener = null;
    /**
     * PayStyle
     */
    Platform.PayStyle payStyle;
    String tag;

    /**
     * A fresh StyledPlatform is created on each call from the current fields, and payStyle and
     * listener stay null unless their setters ran first.
     */
    public Platform build() {
        return new StyledPlatform(this);
    }

    public StyledPlatformBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public StyledPlatformBuilder setListener(PayListener listener) {
        this.listener = listener;
        return this;
    }

    public StyledPlatformBuilder setPayStyle(Platform.PayStyle payStyle) {
        this.payStyle = payStyle;
        return this;
    }

    public StyledPlatformBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
