/*
 * Request carries merchant, identity, SMS code and password, and its constructor sets msgType. The
 * reply's cardNo, orgCode, orgName and cardType match the fields of VerifyCardInfo. payRequest,
 * two string maps and the seed list come back alongside the token.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.model.PayRequest;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

/** Verifies the payer's identity (name, id number, SMS code, pay password) and issues the pay seeds. */
public final class IdentityVerifyAction {
    public static final String MSG_TYPE = "71000020";

    private IdentityVerifyAction() {
    }

    public static class Request extends BaseRequest {
        public String merchantId;
        public String merchantUserId;
        public String name;
        public String idNo;
        public String mobile;
        public String smsCode;
        /**
         * keyId names the key the password was encrypted with, as the GetRandomKeyAction comment
         * describes for keyId.
         */
        public String password;
        public String keyId;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public String code;
        public String message;
        public String token;
        public String payChannel;
        public String cardNo;
        public String orgCode;
        public String orgName;
        public String cardType;
        public PayRequest payRequest;
        public HashMap<String, String> bankConfig;
        public HashMap<String, String> extraInfo;
        public ArrayList<SeedItemInfo> seedItems;
    }
}
