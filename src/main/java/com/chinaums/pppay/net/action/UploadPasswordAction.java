package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Sends the pay password, encrypted with a random key: type "verify" checks it for the order
 * taken with a pay code, type "set" sets a new one.
 */
public final class UploadPasswordAction {
    public static final String MSG_TYPE = "71000032";

    private UploadPasswordAction() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;
        public String token;
        public String type;
        public String password;
        public String keyId;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        /** "1" when the password did not match. */
        public String pwdWrong;

        public boolean isPasswordWrong() {
            return "1".equals(pwdWrong);
        }
    }
}
