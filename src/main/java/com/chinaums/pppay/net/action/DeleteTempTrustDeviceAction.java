/*
 * Request names the account and device, and its constructor sets msgType to MSG_TYPE. The reply
 * adds a code and a message string to the base result fields.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

/** Drops the temporary trust the server gave this device. */
public final class DeleteTempTrustDeviceAction {
    public static final String MSG_TYPE = "71000022";

    private DeleteTempTrustDeviceAction() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;
        public String deviceId;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public String code;
        public String message;
    }
}
