// Stand-in for the WeChat SDK's BaseReq (shrunk name b.a): a request to the WeChat app.
package com.tencent.b.a.b;

public abstract class a {
    /** Kind of request; 5 is a payment. */
    public abstract int a();
}
