/*
 * Receives the push alias registration result, saves its result code in shared preferences using
 * the identify activity as context, then prints the code and the alias string to standard output.
 */
package com.tordenix.opendoor.activity;

import cn.jpush.android.api.TagAliasCallback;

import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;

import java.util.Set;

class IdentifyAliasCallback implements TagAliasCallback {
    private final IdentifyActivity activity;

    IdentifyAliasCallback(IdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int i, String s, Set<String> set) {
        SharedPreferencesUtil.addAlias(activity, i);
        System.out.println("alis" + i + "__s__" + s + "-------------------------------");
    }
}
