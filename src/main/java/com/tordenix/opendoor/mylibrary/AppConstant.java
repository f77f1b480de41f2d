/*
 * Central constants: storage folder paths, Intent extra keys, result and request codes, and a few
 * mutable static settings. BaseActivity reads BEAN, TYPE, CAMERA, PERMISSION_CODE and GPS_CODE
 * from here.
 */
package com.tordenix.opendoor.mylibrary;

import android.os.Environment;

import java.io.File;

/**
 * Static fields initialise in textual order the first time the class is touched. DATA_PATH calls
 * AppContext.getContext(), so touching any field before AppContext.init makes that call throw
 * IllegalStateException. Class initialisation then fails, and the class stays unusable. LOG_PATH
 * and UPDATE_FILE_PATH read SDCARD_PATH, so it has to stay declared above them.
 */
public class AppConstant {

    // 本地存储的路径设置
    /**
     * Android 缓存文件夹
     */
    public static final String DATA_PATH = AppContext.getContext().getCacheDir().getAbsolutePath()
            + File.separator + "data";
    /**
     * SDCard 缓存文件夹
     */
    public static final String SDCARD_PATH = Environment
            .getExternalStorageDirectory().getAbsolutePath() + File.separator
            + "app_cache";
    /**
     * 错误日志文件夹
     */
    public static final String LOG_PATH = SDCARD_PATH + File.separator + "log" + File.separator;
    /**
     * 网络数据缓存文件夹
     */
    public static final String NET_DATA_PATH = DATA_PATH + File.separator
            + "net_cache";
    /**
     * 更新文件目录
     */
    public static final String UPDATE_FILE_PATH = AppConstant.SDCARD_PATH
            + File.separator + "update";

    /**
     * 图片数据存放目录
     */
    public static final String IMAGE_DATA = DATA_PATH + File.separator
            + "image";

    // Activity之间传递参数的时候键值对的键
    public static final String BEAN = "bean";
    /**
     * Extra key that BaseActivity.toNewActivity uses for the integer type, next to BEAN for the
     * payload.
     */
    public static final String TYPE = "type";

    // Activity 的返回值 RESULT_OK的值是Activity内部常量为-1
    // 100:默认正常返回值
    // 200: 注册成功
    public static final int SUCCESS = 100;

    // 是否允许刷屏
    public static boolean isSuPing =false;

    public static String qq_id="YOUR_QQ_APP_ID";
    public static String qq_secret="YOUR_QQ_APP_SECRET";

    public static String WX_ID="YOUR_WX_APP_ID";
    public static String WX_SECRET="YOUR_WX_APP_SECRET";

    /**
     * Request code that BaseActivity.toCamera passes when starting the image selector.
     */
    public static final int CAMERA = 201;
    public static final int CROP = 202;
    /**
     * BaseActivity uses PERMISSION_CODE and GPS_CODE both as permission request codes and as
     * activity request codes, and branches on them in onRequestPermissionsResult and
     * onActivityResult.
     */
    public static final int PERMISSION_CODE = 205;
    public static final int GPS_CODE = 209;


    public static final int REGISTER_CODE = 200;
    public static final int VISITOR_CODE = 300;
    public static final int NO_BACK = 301;
    public static final int ABOUT_US = 1001;


/**
 * Built from the external storage root, like SDCARD_PATH, but placed straight under it instead of
 * inside app_cache.
 */
public static final String tempPath = Environment.getExternalStorageDirectory().getAbsolutePath()
        + "/tempPhoto.jpg";

}
