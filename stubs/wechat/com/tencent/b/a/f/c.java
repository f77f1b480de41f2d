// Stand-in for the WeChat SDK's IWXAPIEventHandler (shrunk name f.c): told the requests and answers the WeChat app sends back.
package com.tencent.b.a.f;

public interface c {
    void a(com.tencent.b.a.b.a req);

    void a(com.tencent.b.a.b.b resp);
}
