/*
 * Receives the payment result callback as a code and a result string and only logs both at error
 * level under the tag "tag"; no screen state is changed.
 */
package com.tordenix.opendoor.activity;

import android.util.Log;

class MoneyPayResultListener implements com.chinaums.pppay.e.c {
    private final MoneyActivity activity;

    MoneyPayResultListener(MoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String s, String s1) {
        Log.e("tag", "设置支付结果监听code=" + s + ",result=" + s1);
    }
}
