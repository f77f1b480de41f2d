package com.tordenix.opendoor;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's media store for tests and the start command: a content provider under the "media"
 * authority listing the pictures added with addPicture, each a small JPEG written to the app's
 * external pictures folder, so the picture selector finds them as it would on a phone.
 */
public class DeviceMediaStore extends ContentProvider {

    private static final List<String> PATHS = new ArrayList<>();
    private static Context registeredFor;

    /** Writes a small picture of one colour and adds its media store row; returns the file. */
    public static File addPicture(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return add(name, bitmap);
    }

    /** Writes a large camera-like photo (noise, a JPEG of several hundred KB) and adds its row. */
    public static File addPhoto(String name, int width, int height) throws IOException {
        int[] pixels = new int[width * height];
        Random random = new Random(width * 31L + height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        return add(name, Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
    }

    private static File add(String name, Bitmap bitmap) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        if (app != registeredFor) {
            // a new test (a new application): the provider and its rows start empty
            PATHS.clear();
            Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
            registeredFor = app;
        }
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PATHS.add(file.getPath());
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Every picture, newest first, with the columns asked for (_data, mime_type, date_added, media_type,
     * _display_name, _size, _id).
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = PATHS.size() - 1; i >= 0; i--) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                if (MediaStore.MediaColumns.DATA.equals(projection[c])) {
                    row[c] = PATHS.get(i);
                } else if (MediaStore.MediaColumns.MIME_TYPE.equals(projection[c])) {
                    row[c] = "image/jpeg";
                } else if (MediaStore.MediaColumns.DATE_ADDED.equals(projection[c])) {
                    row[c] = 1700000000L + i;
                } else if (MediaStore.Files.FileColumns.MEDIA_TYPE.equals(projection[c])) {
                    row[c] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
                } else if (MediaStore.MediaColumns.DISPLAY_NAME.equals(projection[c])) {
                    row[c] = new File(PATHS.get(i)).getName();
                } else if (MediaStore.MediaColumns.SIZE.equals(projection[c])) {
                    row[c] = new File(PATHS.get(i)).length();
                } else if (MediaStore.MediaColumns._ID.equals(projection[c])) {
                    row[c] = i + 1;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
