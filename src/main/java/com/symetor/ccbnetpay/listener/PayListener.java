package com.symetor.ccbnetpay.listener;

import java.util.Map;

/**
 * Told the outcome of a payment: a(Map) with the bank's answer fields when the order is paid,
 * a(String) with the reason when it is not.
 */
public interface PayListener {

    void a(Map<String, String> result);

    void a(String reason);
}
