/*
 * Request has no fields beyond msgType, which its constructor sets. The reply's timeStamp is a
 * string in the format above, left for callers to parse.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

/** Reads the server's clock (yyyyMMddHHmmss). */
public final class GetTimeStampAction {
    public static final String MSG_TYPE = "71000002";

    private GetTimeStampAction() {
    }

    public static class Request extends BaseRequest {

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public String timeStamp;
    }
}
