/*
 * Request names the account, the user and the card to drop in cardNum, and its constructor sets
 * msgType. The reply has the same two fields as GetBindBankCardListAction's reply: the cards that
 * remain and defaultCard.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

/** Unbinds one card (by obfuscated id or number) and returns the remaining list. */
public final class RemoveBindCardAndUpdateAction {
    public static final String MSG_TYPE = "71000011";

    private RemoveBindCardAndUpdateAction() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;
        public String userSysId;
        public String cardNum;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public ArrayList<SeedItemInfo> cardList;
        public String defaultCard;
    }
}
