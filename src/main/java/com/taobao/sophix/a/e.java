package com.taobao.sophix.a;

import android.app.Application;

import com.taobao.sophix.SophixManager;
import com.taobao.sophix.config.Config;
import com.taobao.sophix.listener.PatchLoadStatusListener;
import com.taobao.sophix.network.NetworkManager;
import com.taobao.sophix.task.NetworkTask;
import com.taobao.sophix.util.Logger;

import org.json.JSONObject;

/**
 * The patch client's manager: keeps the settings, queries the patch server for a new patch
 * (outcome told to the status listener) and, through a(), commits the app's start to the server.
 * This client loads no patch itself, so the patch version it reports is 0 (none).
 */
public class e extends SophixManager {
    /** Mode of the reports about a query. */
    public static final int MODE_QUERY = 0;
    /** The server has no patch newer than the one in use. */
    public static final int CODE_NO_NEW_PATCH = 6;
    /** The query did not get an answer (no server, error status, unreadable reply). */
    public static final int CODE_QUERY_FAIL = 18;
    /** The server offered a patch, which this client does not load. */
    public static final int CODE_PATCH_NOT_LOADED = 19;

    private Application application;
    private PatchLoadStatusListener listener;
    private NetworkManager networkManager;
    private final int patchVersion = 0;

    @Override
    public SophixManager setContext(Application application) {
        this.application = application;
        Config.netParam = application;
        return this;
    }

    @Override
    public SophixManager setAppVersion(String appVersion) {
        Config.appVersion = appVersion;
        return this;
    }

    @Override
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        Config.idSecret = idSecret;
        Config.appSecret = appSecret;
        Config.rsaSecret = rsaSecret;
        return this;
    }

    @Override
    public SophixManager setEnableDebug(boolean enableDebug) {
        Config.enableDebug = enableDebug;
        Config.stable = !enableDebug;
        return this;
    }

    @Override
    public SophixManager setEnableFullLog() {
        Config.enableFullLog = true;
        return this;
    }

    @Override
    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initialize() {
        if (application == null) {
            throw new IllegalStateException("setContext must come before initialize");
        }
        if (networkManager == null) {
            networkManager = new NetworkManager();
        }
        Logger.info("SophixManager", "initialized, app version", Config.appVersion);
    }

    @Override
    public void queryAndLoadNewPatch() {
        if (networkManager == null) {
            report(CODE_QUERY_FAIL, "initialize must come before queryAndLoadNewPatch", patchVersion);
            return;
        }
        networkManager.execute(new Runnable() {
            @Override
            public void run() {
                query();
            }
        });
    }

    private void query() {
        try {
            JSONObject body = new JSONObject();
            body.put("appId", Config.idSecret);
            body.put("appVersion", Config.appVersion);
            body.put("patchVersion", patchVersion);
            JSONObject answer = new JSONObject(networkManager.query(new NetworkTask("query"), body.toString()));
            if (answer.optBoolean("hasNewPatch")) {
                int offered = answer.optInt("patchVersion");
                report(CODE_PATCH_NOT_LOADED, "patch " + offered + " offered, not loaded", offered);
            } else {
                report(CODE_NO_NEW_PATCH, "no new patch", patchVersion);
            }
        } catch (Exception ex) {
            Logger.error("SophixManager", "query fail", ex);
            report(CODE_QUERY_FAIL, "query fail: " + ex.getMessage(), patchVersion);
        }
    }

    private void report(int code, String info, int handlePatchVersion) {
        Logger.info("SophixManager", "patch status", MODE_QUERY, code, info);
        if (listener != null) {
            listener.onLoad(MODE_QUERY, code, info, handlePatchVersion);
        }
    }

    /**
     * Commits the app's start to the patch server (app, version, patch version in use). Does
     * nothing before initialize().
     */
    public void a() {
        if (networkManager == null) {
            Logger.info("SophixManager", "not initialized, nothing to commit");
            return;
        }
        networkManager.commit(new NetworkTask("commit")
                .put("appId", Config.idSecret)
                .put("appVersion", Config.appVersion)
                .put("patchVersion", String.valueOf(patchVersion)));
    }
}
