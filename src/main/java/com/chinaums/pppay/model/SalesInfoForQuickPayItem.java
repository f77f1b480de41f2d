package com.chinaums.pppay.model;

import java.io.Serializable;

/** A discount offered when paying with the card cardNo (discountAmt in yuan). */
public class SalesInfoForQuickPayItem implements Serializable {
    public String cardNo;
    public String discountAmt;
    public String discountDesc;
}
