// Stand-in for the WeChat SDK's BaseReq (shrunk name b.a): a request from the WeChat app.
package com.tencent.b.a.b;

public abstract class a {
}
