/*
 * Callback the subscribers in this package implement so a pending request can be cancelled.
 */
package com.tordenix.opendoor.mylibrary.http.api;

public interface HttpCancelListener {
    /**
     * 回调取消事件
     */
    void onCancel();
}
