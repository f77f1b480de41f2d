package com.chinaums.pppay.model;

import java.io.Serializable;
import java.util.ArrayList;

/** The account a payment is made for, with the pay items the server issued to it. */
public class PayRequest implements Serializable {
    public String accountNo;
    public String userSysId;
    public String extraData;
    public String businessData;
    public String mobileNo;
    public String merchantId;
    public String sessionKey;
    public ArrayList<UserPayItemInfo> seedItems;
}
