package com.chinaums.pppay.model;

/** The card the server names during identity verification. */
public class VerifyCardInfo {
    public String cardNo;
    public String orgCode;
    public String orgName;
    public String cardType;

    public void clear() {
        cardNo = null;
        orgCode = null;
        orgName = null;
        cardType = null;
    }
}
