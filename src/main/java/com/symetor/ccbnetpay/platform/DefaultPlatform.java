package com.symetor.ccbnetpay.platform;

/**
 * The platform PlatformBuilder builds: pays the order through the bank's Alipay route (SDK4AL).
 */
class DefaultPlatform extends Platform {

    DefaultPlatform(PlatformBuilder builder) {
        super(builder.activity, builder.listener, builder.tag);
    }

    @Override
    void pay() {
        request("SDK4AL", params, new AlipayCallback(this));
    }
}
