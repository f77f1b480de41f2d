/*
 * Collects an Activity, a PayListener and a tag through chainable setters, then hands itself to
 * DefaultPlatform when build is called.
 */
package com.symetor.ccbnetpay.platform;

import android.app.Activity;

import com.symetor.ccbnetpay.listener.PayListener;

/**
 * 支付平台构造类
 */
public class PlatformBuilder {
    /**
     * Activity
     */
    Activity activity;
    /**
     * PayListener
     */
    PayListener listener = null;
    String tag;

    /**
     * Each call creates a new DefaultPlatform from this builder's current fields, and listener
     * stays null if setListener was never called.
     */
    public Platform build() {
        return new DefaultPlatform(this);
    }

    public PlatformBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PlatformBuilder setListener(PayListener listener) {
        this.listener = listener;
        return this;
    }

    public PlatformBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
