package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

/** Reads the amount (fen) under which the payer pays without a password. */
public final class GetUserFreePasswordThreshold {
    public static final String MSG_TYPE = "71000033";

    private GetUserFreePasswordThreshold() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public String threshold;
    }
}
