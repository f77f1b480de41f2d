package com.chinaums.pppay.model;

import java.io.Serializable;

/** A coupon; beginTime and endTime are yyyyMMdd. */
public class CouponItemInfo implements Serializable {
    public String couponNo;
    public String couponValue;
    public String subtitle;
    public String beginTime;
    public String endTime;
}
