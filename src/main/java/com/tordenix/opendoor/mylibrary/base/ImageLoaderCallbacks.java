package com.tordenix.opendoor.mylibrary.base;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the device's JPEG and PNG pictures, newest first, into the fragment's grid, and the first
 * time also groups them by folder for the folder list.
 */
class ImageLoaderCallbacks implements android.support.v4.app.LoaderManager.LoaderCallbacks<Cursor> {

    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID};

    final MyMultiImageSelectorFragment fragment;

    ImageLoaderCallbacks(MyMultiImageSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(fragment.getActivity(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                IMAGE_PROJECTION,
                IMAGE_PROJECTION[4] + ">0 AND (" + IMAGE_PROJECTION[3] + "=? OR " + IMAGE_PROJECTION[3] + "=?)",
                new String[]{"image/jpeg", "image/png"},
                IMAGE_PROJECTION[2] + " DESC");
    }

    /**
     * Rows whose file is gone or that have no name are skipped.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data == null || !data.moveToFirst()) {
            return;
        }
        List<me.nereo.multi_image_selector.b.b> images = new ArrayList<>();
        do {
            String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
            String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
            long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(name) || !new File(path).exists()) {
                continue;
            }
            me.nereo.multi_image_selector.b.b image = new me.nereo.multi_image_selector.b.b(path, name, dateTime);
            images.add(image);
            if (!fragment.hasFolderGened) {
                addToFolder(image);
            }
        } while (data.moveToNext());

        fragment.mImageAdapter.a(images);
        if (fragment.resultList != null && fragment.resultList.size() > 0) {
            fragment.mImageAdapter.a(fragment.resultList);
        }
        if (!fragment.hasFolderGened) {
            fragment.mFolderAdapter.a(fragment.mResultFolder);
            fragment.hasFolderGened = true;
        }
    }

    /**
     * Folder a is its name, b its path, c its cover (first picture seen) and d its pictures.
     */
    private void addToFolder(me.nereo.multi_image_selector.b.b image) {
        File folderFile = new File(image.a).getParentFile();
        if (folderFile == null || !folderFile.exists()) {
            return;
        }
        String folderPath = folderFile.getAbsolutePath();
        me.nereo.multi_image_selector.b.a folder = fragment.getFolderByPath(folderPath);
        if (folder == null) {
            folder = new me.nereo.multi_image_selector.b.a();
            folder.a = folderFile.getName();
            folder.b = folderPath;
            folder.c = image;
            folder.d = new ArrayList<>();
            fragment.mResultFolder.add(folder);
        }
        folder.d.add(image);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
