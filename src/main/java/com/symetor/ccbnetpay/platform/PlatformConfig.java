/*
 * Exposes one process-wide PlatformConfig, and the package-private constructor stops other
 * packages from creating their own.
 */
package com.symetor.ccbnetpay.platform;

public class PlatformConfig {

    private String platformName;

    PlatformConfig() {
    }

    public static final PlatformConfig getInstance() {
        return ConfigHolder.instance;
    }

    public String getPlatformName() {
        return platformName;
    }
}
