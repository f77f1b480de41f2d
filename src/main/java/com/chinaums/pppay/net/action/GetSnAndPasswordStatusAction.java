package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

/** Polls the order taken with a pay code: its state and whether a password or risk check is needed. */
public final class GetSnAndPasswordStatusAction {
    public static final String MSG_TYPE = "71000031";

    private GetSnAndPasswordStatusAction() {
    }

    public static class Request extends BaseRequest {
        public String token;
        public String strCode;
        /** The SMS code of a risk check, and the phone number it went to when the card had none. */
        public String smsCode;
        public String mobile;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public String pwdFlag;
        public String passwordStatus;
        public String cardPhoneNum;
        public String bankCardNo;
        public String dcType;
        public String orderState;
        public String orderAmt;
        public String totalAmt;
        public String bankName;
        public String orderId;
    }
}
