/*
 * Request carries account, user, card and amount, and optionally a password together with the
 * keyId of the key that encrypted it; its constructor sets msgType. The reply is wide, holding the
 * codes, several tokens, order ids, seed state and two card lists.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

/** Gets a pay code (strCode) and pay token for a card; with a password it also checks the pay password. */
public final class GetStrCodeAndTokenAction {
    public static final String MSG_TYPE = "71000030";

    private GetStrCodeAndTokenAction() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;
        public String userSysId;
        public String cardNum;
        public String amount;
        public String password;
        public String keyId;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public String code;
        public String token;
        public String payToken;
        public String flag;
        public String paySn;
        public String payOrderId;
        public String tokenInvalidTime;
        public String seedFlag;
        public String defaultCard;
        /**
         * The pay code that GetSnAndPasswordStatusAction.Request.strCode takes when polling the
         * order; all values stay strings for callers to parse.
         */
        public String strCode;
        public String codeType;
        public ArrayList<SeedItemInfo> seedItems;
        public ArrayList<SeedItemInfo> cardList;
    }
}
