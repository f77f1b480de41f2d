package com.chinaums.pppay.model;

import java.io.Serializable;

/** One row of a payment method list, built from a SeedItemInfo. */
public class UserPayItemInfo implements Serializable {
    public String paymentMedium;
    public String cardType;
    public String bankName;
    public String cardNum;
    public String bankCode;
    public String seedId;
    public String obfuscatedId;
    public String balance;
}
