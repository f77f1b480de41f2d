package com.tordenix.opendoor.bean;

/**
 * The answer to an order placed for the quick-pay client: the order it made.
 */
public class PayRequestBean extends BaseBean {
    private PayBean data;

    public PayBean getData() {
        return data;
    }
}
