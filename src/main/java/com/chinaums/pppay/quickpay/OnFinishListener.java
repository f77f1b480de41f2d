package com.chinaums.pppay.quickpay;

/** Called when a message the payer had to read has been closed. */
interface OnFinishListener {
    void onFinish();
}
