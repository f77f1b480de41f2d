/*
 * Request takes account, merchant and amount, and its constructor sets msgType to MSG_TYPE. The
 * reply is a single list of SalesInfoForQuickPayItem entries.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.model.SalesInfoForQuickPayItem;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

/** Lists the discounts each bound card gets for an amount. */
public final class GetSalesInfoForQuickPayAction {
    public static final String MSG_TYPE = "71000041";

    /**
     * Not instantiable; only the nested types and the constant are used.
     */
    private GetSalesInfoForQuickPayAction() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;
        public String merchantId;
        public String amount;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public ArrayList<SalesInfoForQuickPayItem> salesInfoList;
    }
}
