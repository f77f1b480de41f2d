/*
 * Request carries account, merchant and amount, and its constructor sets msgType. The reply groups
 * coupons by status, each group with a count string beside its list.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.model.CouponItemInfo;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

/** Lists the payer's coupons for an amount: usable (available), unusable and used ones. */
public final class GetCouponInfoAction {
    public static final String MSG_TYPE = "71000040";

    private GetCouponInfoAction() {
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
        /**
         * Counts are strings as the server sends them, so a caller must parse them itself and
         * handle a missing one.
         */
        public String availableCount;
        public String unusableCount;
        public String usedCount;
        /**
         * usableCount, usableList and unusableList sit beside the available and unusable pairs, so
         * a reader should check which of the two sets a reply fills.
         */
        public String usableCount;
        public ArrayList<CouponItemInfo> availableCoupons;
        public ArrayList<CouponItemInfo> unusableCoupons;
        public ArrayList<CouponItemInfo> usedCoupons;
        public ArrayList<CouponItemInfo> usableList;
        public ArrayList<CouponItemInfo> unusableList;
    }
}
