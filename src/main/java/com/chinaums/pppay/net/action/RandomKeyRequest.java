package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;

/** The request of GetRandomKeyAction (msgType "71000085"); keypadKey names the keypad asking. */
public class RandomKeyRequest extends BaseRequest {
    public String keypadKey;

    public RandomKeyRequest() {
        msgType = GetRandomKeyAction.MSG_TYPE;
    }
}
