/*
 * Holds the single shared PlatformConfig, which is created when this class is first initialised.
 */
package com.symetor.ccbnetpay.platform;

/**
 * 延迟单例holder，只有当真正调用时，才被加载
 */
class ConfigHolder {
    static final PlatformConfig instance = new PlatformConfig();
}
