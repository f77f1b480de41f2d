package com.chinaums.pppay.model;

/** The payer's account settings for the running pay flow, shared by all screens. */
public final class PayConfig {
    public static String userSysId = "";
    public static String accountNo = "";
    public static String accountBalance = "";
    public static String balance = "";
    public static String mobileNo = "";
    public static String mobile = "";
    public static String merchantId = "";
    public static String extraData = "";
    public static String businessData = "";

    private PayConfig() {
    }
}
