package com.chinaums.pppay.net.base;

/**
 * The server's answer to one action. respCode "0000" is success; errCode, when present, marks a
 * failure that NetManager routes to the callback's onError with errCode and errInfo.
 */
public class BaseResponse {
    public String respCode;
    public String respMsg;
    public String errCode;
    public String errInfo;
}
