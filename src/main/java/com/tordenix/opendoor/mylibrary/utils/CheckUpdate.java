/*
 * Shows a non-cancelable confirm dialog and, once the user accepts, opens a horizontal progress
 * dialog and streams the apk on a background thread. Progress updates and the final install step
 * are posted back to the activity's UI thread. progressDialog is shared state: startDownload
 * creates it, the download loop updates it, and install or fail dismisses it. Every failure
 * dismisses the dialog and sends one empty message to handler. On success the download ends in an
 * ACTION_VIEW intent for the package installer.
 */
package com.tordenix.opendoor.mylibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;

import com.tordenix.opendoor.mylibrary.AppConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Offers a newer version (the caller has already compared version numbers), downloads the apk
 * from url into AppConstant.UPDATE_FILE_PATH with a progress dialog and opens the installer.
 * Failures go to handler: what 2 when the server can't be reached, what 4 when the download
 * breaks off or the apk can't be opened.
 */
public class CheckUpdate {

    /**
     * Sent when the request can't be made or the server answers anything other than 200.
     */
    private static final int NETWORK_ERROR = 2;
    /**
     * Sent when reading or writing the file fails, or the file can't be turned into a Uri.
     */
    private static final int DOWNLOAD_ERROR = 4;

    private final Activity context;
    private final String url;
    private final Handler handler;
    /**
     * Assigned only in startDownload, so download, install and fail must run after it.
     */
    private ProgressDialog progressDialog;

    public CheckUpdate(Activity context, String url, Handler handler) {
        this.context = context;
        this.url = url;
        this.handler = handler;
    }

    /**
     * 显示更新对话框
     */
    public void showUpdataDialog() {
        // Cancelable is false, so only the two buttons close it; the negative button just
        // dismisses with no further action.
        new AlertDialog.Builder(context)
                .setTitle("版本更新")
                .setMessage("发现新版本，是否立即下载更新？")
                .setCancelable(false)
                .setPositiveButton("立即更新", (dialog, which) -> startDownload())
                .setNegativeButton("以后再说", null)
                .create()
                .show();
    }

    private void startDownload() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
        // The network work runs off the main thread, because Android rejects network calls made on
        // the main thread.
        new Thread(this::download).start();
    }

    private void download() {
        HttpURLConnection connection;
        InputStream in;
        int length;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Each of connect and read gives up after 10 seconds with an IOException, which is
            // reported as NETWORK_ERROR.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                fail(NETWORK_ERROR);
                return;
            }
            // This is -1 when the server sends no length, and then the progress bar is never
            // moved.
            length = connection.getContentLength();
            in = connection.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            fail(NETWORK_ERROR);
            return;
        }

        File dir = new File(AppConstant.UPDATE_FILE_PATH);
        // The file is named after the last path segment of url, so a url ending in /app.apk gives
        // app.apk. A url ending in "/" gives an empty name, so update.apk is used.
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            name = "update.apk";
        }
        final File apk = new File(dir, name);
        OutputStream out = null;
        try {
            // mkdirs runs only when the folder is missing; its failure goes through the same catch
            // as a write error.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            out = new FileOutputStream(apk);
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (length > 0) {
                    // done is a long, so done * 100 can't overflow. For example, 500,000 of
                    // 2,000,000 bytes gives 25.
                    final int percent = (int) (done * 100 / length);
                    context.runOnUiThread(() -> progressDialog.setProgress(percent));
                }
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // The partial file is removed, so a broken download is never left behind to be
            // installed.
            apk.delete();
            fail(DOWNLOAD_ERROR);
            return;
        } finally {
            // The finally block runs on both the success and failure paths, closing the file and
            // the response stream and releasing the connection.
            close(out);
            close(in);
            connection.disconnect();
        }
        // The installer starts only after the streams are closed and the file is complete.
        context.runOnUiThread(() -> install(apk));
    }

    private void install(File apk) {
        progressDialog.dismiss();
        Uri uri;
        try {
            // From Android N on, a file Uri can't be shared with another app, so a content Uri
            // from FileProvider is used instead. Its authority is the package name plus
            // ".fileprovider".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            } else {
                uri = Uri.fromFile(apk);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths.
            handler.sendEmptyMessage(DOWNLOAD_ERROR);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read-permission flag lets the installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private void fail(int what) {
        // The dismiss is posted to the UI thread because fail is called from the download thread.
        context.runOnUiThread(() -> progressDialog.dismiss());
        handler.sendEmptyMessage(what);
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
