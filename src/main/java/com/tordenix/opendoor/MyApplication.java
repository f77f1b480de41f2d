/*
 * Application entry point that sets up libraries in attachBaseContext. It first initialises Sophix
 * hot patching with the app version and asks it to query and load a new patch. It then sets up the
 * app context and JPush with debug logging off, seeds AppState's door name, installs MultiDex and
 * gives ZoomMediaLoader the app's ImageLoader.
 */
package com.tordenix.opendoor;

import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.tordenix.opendoor.mylibrary.AppContext;
import com.tordenix.opendoor.mylibrary.utils.ImageLoader;
import com.tordenix.opendoor.mylibrary.utils.SharedPreferencesUtil;
import com.previewlibrary.ZoomMediaLoader;
import com.taobao.sophix.SophixManager;

public class MyApplication extends MySimpleApplication {

    private final String TAG = "SophixStubApplication";

    private void initSophix() {
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // If the package lookup fails, Sophix gets "0.0.0" instead of the real version name.
            versionName = "0.0.0";
        }
        SophixManager.getInstance().setContext(this)
                .setAppVersion(versionName)
                .setSecretMetaData("YOUR_IDSECRET", "YOUR_APPSECRET", "YOUR_RSASECRET")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                    // 补丁加载状态回调
                }).initialize();
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Sophix is initialised before every other setup step in this method.
        initSophix();

        AppContext.init(this);
        JPushInterface.setDebugMode(false);//设置日志是否打开
        JPushInterface.init(this);


        initUtils();
//初始化分包 用来将APP的dex体积分包 防止出现65535
        MultiDex.install(this);

        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }


    public void initUtils() {
        // Seeds AppState's door name from the value that SharedPreferencesUtil.queryToken returns.
        AppState.getInstance().setDoorName(SharedPreferencesUtil.queryToken(this));
    }


}
