package com.symetor.ccbnetpay.util;

/**
 * Result of one request to the bank's pay server, delivered on the main thread.
 */
public interface ResponseCallback {

    /** The request could not be made or the server answered with an error status. */
    void onError(Exception e);

    /** The reply text. */
    void onResult(String result);
}
