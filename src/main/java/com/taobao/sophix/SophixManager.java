package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * The patch client as the app sees it: set up in Application.attachBaseContext with the chained
 * setters and initialize(), then asked to query the patch server. The one instance is the
 * implementation com.taobao.sophix.a.e.
 */
public abstract class SophixManager {
    private static SophixManager instance;

    public static synchronized SophixManager getInstance() {
        if (instance == null) {
            instance = new com.taobao.sophix.a.e();
        }
        return instance;
    }

    public abstract SophixManager setContext(Application application);

    public abstract SophixManager setAppVersion(String appVersion);

    public abstract SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret);

    public abstract SophixManager setEnableDebug(boolean enableDebug);

    public abstract SophixManager setEnableFullLog();

    public abstract SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener);

    public abstract void initialize();

    /** Asks the patch server for a newer patch; the outcome goes to the status listener. */
    public abstract void queryAndLoadNewPatch();
}
