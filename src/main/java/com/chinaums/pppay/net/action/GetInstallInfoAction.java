/*
 * Request names the account, the credit card and the amount, and its constructor stamps msgType.
 * The reply returns both an installData string and a list of InstalmentInfo plans.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.model.InstalmentInfo;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

/** Lists the instalment plans a credit card offers for an amount. */
public final class GetInstallInfoAction {
    public static final String MSG_TYPE = "71000044";

    private GetInstallInfoAction() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;
        public String cardNum;
        public String amount;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        /**
         * Kept as one string; QuickPayAction.Request carries an installData field of the same
         * name.
         */
        public String installData;
        public ArrayList<InstalmentInfo> instalmentInfoList;
    }
}
