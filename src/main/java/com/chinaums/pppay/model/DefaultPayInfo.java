package com.chinaums.pppay.model;

import java.io.Serializable;

/** The payment medium chosen to pay with, and the account it belongs to. */
public class DefaultPayInfo implements Serializable {
    public String cardNum;
    public String paymentMedium;
    public String bankName;
    public String cardType;
    public String bankCode;
    public String seedId;
    public String obfuscatedId;
    public String payChannel;
    public String accountNo;
    public String userSysId;
}
