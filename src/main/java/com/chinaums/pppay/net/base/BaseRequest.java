package com.chinaums.pppay.net.base;

/**
 * A request the SDK sends to its server. msgType names the action; sessionKey is filled in by
 * NetManager from the logged-in session when the caller leaves it empty.
 */
public class BaseRequest {
    public String msgType;
    public String sessionKey;
}
