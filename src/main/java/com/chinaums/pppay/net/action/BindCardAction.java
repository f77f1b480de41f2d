/*
 * Each Request constructor stamps MSG_TYPE into the inherited msgType, which is how a sent request
 * names this action. The Response adds only the seed to the BaseResponse result fields.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

/** Binds a new card after SMS verification; the reply is the card's new pay seed. */
public final class BindCardAction {
    public static final String MSG_TYPE = "71000012";

    /**
     * Private, so the class only groups the nested types and the constant and is never
     * instantiated.
     */
    private BindCardAction() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;
        public String userSysId;
        public String mobile;
        public String cardNum;
        public String cardType;
        public String idNo;
        public String expDate;
        public String cvv2;
        public String ownerName;
        public String keyId;
        public String smsCode;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public SeedItemInfo seedItemInfo;
    }
}
