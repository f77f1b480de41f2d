package com.chinaums.pppay.e;

/**
 * Receives the result of a payment made through the SDK: code "0000" paid, "1000" cancelled,
 * others failed, with a message to show.
 */
public interface c {
    void onResult(String code, String message);
}
