package com.chinaums.pppay.net.action;

import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.model.LoginInfo;
import com.chinaums.pppay.model.UserInfo;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Logs the payer in with the merchant's token; the reply carries the session, the user and the pay
 * seeds. loginType "1" is the app pay flow (userStatus "1"/"6" for a verified payer), "2" the
 * scan-code flow (userStatus "0000" ready, "0001" real name needed, "0002" not registered, "0003"
 * identity check needed, "0007" no pay password).
 */
public final class TokenLoginAction {
    public static final String MSG_TYPE = "71000001";

    private TokenLoginAction() {
    }

    public static class Request extends BaseRequest {
        public String merchantId;
        public String merchantUserId;
        public String mobile;
        public String token;
        public String loginType;
        public String longitude;
        public String latitude;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class ResponseToken extends BaseResponse {
        public String accessToken;
        public String sessionKey;
        public String sessionToken;
        public String userStatus;
        public String seedStatus;
        public String verifyFlag;
        public String bankName;
        public String accountInfo;
        public String merchantInfo;
        public LoginInfo loginInfo;
        public UserInfo userInfo;
        public HashMap<String, String> extraInfo;
        public ArrayList<SeedItemInfo> cardList;
        public ArrayList<SeedItemInfo> seedItems;
    }
}
