/*
 * Callbacks the host activity must implement to learn of single picks, multi-select changes and
 * camera shots.
 */
package com.tordenix.opendoor.mylibrary.base;

import java.io.File;

/**
 * 图片选择回调
 */
public interface MyMultiImageSelectorFragment$Callback {
    void onSingleImageSelected(String path);

    void onImageSelected(String path);

    void onImageUnselected(String path);

    void onCameraShot(File imageFile);
}
