/*
 * LitePal application base that, after LitePal's onCreate, casts the SophixManager instance and
 * calls its a method.
 */
package com.tordenix.opendoor;

import com.taobao.sophix.SophixManager;

import org.litepal.LitePalApplication;

public class MySimpleApplication extends LitePalApplication {
    @Override public void onCreate() {
        super.onCreate();
        ((com.taobao.sophix.a.e) SophixManager.getInstance()).a();
    }
}
