package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

/** Pays an order with a bound card and the pay password (or a pay token). */
public final class QuickPayAction {
    public static final String MSG_TYPE = "71000043";

    private QuickPayAction() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;
        public String orderId;
        public String cardNum;
        public String amount;
        public String password;
        public String keyId;
        public String payToken;
        public String couponNo;
        /** The instalment plan chosen for a credit card (period and the server's plan data), or null. */
        public String installPeriod;
        public String installData;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public String orderId;
        public String amount;
        public String bankName;
    }
}
