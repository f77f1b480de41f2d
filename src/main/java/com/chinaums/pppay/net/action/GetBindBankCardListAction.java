package com.chinaums.pppay.net.action;

import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

/** Lists the payer's bound cards and account balance; defaultCard names the card to pay with ("-1" when none may be used). */
public final class GetBindBankCardListAction {
    public static final String MSG_TYPE = "71000010";

    private GetBindBankCardListAction() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;
        public String userSysId;
        public String merchantId;
        public String amount;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public ArrayList<SeedItemInfo> cardList;
        public String extInfo;
        public String defaultCard;
    }
}
