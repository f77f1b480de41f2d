// Stand-in for the WeChat SDK's BaseResp (shrunk name b.b): the WeChat app's answer to a request.
package com.tencent.b.a.b;

public class b {
    /** Answer code: 0 done, -2 cancelled by the user (for a payment: not paid). */
    public int a;
    /** Answer text. */
    public String b_3;
    private final int type;

    public b(int type, int errCode, String errStr) {
        this.type = type;
        this.a = errCode;
        this.b_3 = errStr;
    }

    /** Kind of request answered; 5 is a payment. */
    public int a() {
        return type;
    }
}
