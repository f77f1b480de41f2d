package com.chinaums.pppay.model;

import java.io.Serializable;

/**
 * One payment medium the server holds for the user: a bound bank card with its pay seed, or the
 * account balance (paymentMedium "9", balance in yuan).
 */
public class SeedItemInfo implements Serializable {
    public String seedId;
    public String seed;
    public String cardType;
    public String cardNum;
    public String bankCode;
    public String bankName;
    public String expDate;
    public String obfuscatedId;
    public String paymentMedium;
    public String display;
    public String payChannel;
    public String requiredFactor;
    public String balance;
}
