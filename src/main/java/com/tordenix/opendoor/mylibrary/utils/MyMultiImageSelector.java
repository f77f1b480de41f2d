package com.tordenix.opendoor.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tordenix.opendoor.mylibrary.base.MyMultiImageSelectorActivity;
import com.tordenix.opendoor.mylibrary.base.MyMultiImageSelectorFragment;

/**
 * Builder that opens MyMultiImageSelectorActivity. The picked paths come back to the caller's
 * onActivityResult as the string list extra "select_result".
 */
public class MyMultiImageSelector {

    // 多选时最多可选的张数
    private static final int DEFAULT_COUNT = 9;

    private boolean mShowCamera = true;
    private int mMode = MyMultiImageSelectorFragment.MODE_MULTI;

    private MyMultiImageSelector() {
    }

    public static MyMultiImageSelector create(Context context) {
        return new MyMultiImageSelector();
    }

    public MyMultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    /**
     * One picture: the first tap (or photo taken) returns at once.
     */
    public MyMultiImageSelector single() {
        mMode = MyMultiImageSelectorFragment.MODE_SINGLE;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MyMultiImageSelectorActivity.class);
        intent.putExtra(MyMultiImageSelectorFragment.EXTRA_SHOW_CAMERA, mShowCamera);
        intent.putExtra(MyMultiImageSelectorFragment.EXTRA_SELECT_MODE, mMode);
        intent.putExtra(MyMultiImageSelectorFragment.EXTRA_SELECT_COUNT, DEFAULT_COUNT);
        activity.startActivityForResult(intent, requestCode);
    }
}
