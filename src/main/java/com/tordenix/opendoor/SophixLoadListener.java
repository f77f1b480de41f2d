/*
 * Receives Sophix patch-load results for the application and only logs them. Code 1 and code 12
 * each write an info line under the SophixStubApplication tag, and any other code produces no
 * output.
 */
package com.tordenix.opendoor;

import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

class SophixLoadListener implements PatchLoadStatusListener {
    final MyApplication application;

    SophixLoadListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
        // 补丁加载回调通知
        if (code == 1) {
            // 表明补丁加载成功
            Log.i("SophixStubApplication", "sophix load patch success!");
        } else if (code == 12) {
            // 表明新补丁生效需要重启
            Log.i("SophixStubApplication", "sophix preload patch success. restart app to make effect.");
        }
    }
}
