/*
 * Request carries the merchant's order fields plus the card to pay with. DialogQuickPayActivity
 * fills it from its extra_args bundle, its own amount and its chosen card, and sends it once when
 * it opens.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

/** Places the merchant's order with the server and returns its id and the discount it gets. */
public final class GetSalesInfoAndPlaceOrderAction {
    public static final String MSG_TYPE = "71000042";

    private GetSalesInfoAndPlaceOrderAction() {
    }

    public static class Request extends BaseRequest {
        public String accountNo;
        public String merchantId;
        public String merchantUserId;
        public String merOrderId;
        public String amount;
        public String notifyUrl;
        public String sign;
        public String cardNum;

        public Request() {
            msgType = MSG_TYPE;
        }
    }

    public static class Response extends BaseResponse {
        public String discountTitle;
        public String discountAmount;
        public String discountDesc;
        /**
         * The order id that QuickPayAction.Request.orderId carries; DialogQuickPayActivity keeps
         * its pay button disabled while it is empty.
         */
        public String orderId;
    }
}
