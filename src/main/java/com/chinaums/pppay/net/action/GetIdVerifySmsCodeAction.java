package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

/** Asks the server to send an SMS verification code to a phone number. */
public final class GetIdVerifySmsCodeAction {
    public static final String MSG_TYPE = "71000021";

    private GetIdVerifySmsCodeAction() {
    }

    public static class Request extends BaseRequest {
        public String mobile;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public String code;
        public String message;
    }
}
