package com.taobao.sophix.listener;

/**
 * Told the outcome of each patch step: mode is the step (see com.taobao.sophix.a.e), code its
 * result, info a readable text and handlePatchVersion the patch version it concerned (0: none).
 */
public interface PatchLoadStatusListener {

    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
