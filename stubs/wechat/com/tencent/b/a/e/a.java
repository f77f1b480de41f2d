// Stand-in for the WeChat SDK's PayReq (shrunk name e.a): a payment request for an order the merchant server prepared.
package com.tencent.b.a.e;

public class a extends com.tencent.b.a.b.a {
    public static final int TYPE = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    @Override
    public int a() {
        return TYPE;
    }
}
