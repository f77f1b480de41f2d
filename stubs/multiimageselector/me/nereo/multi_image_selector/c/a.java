// Stand-in for MultiImageSelector's FileUtils (shrunk name c.a): makes the file a camera shot is written to.
package me.nereo.multi_image_selector.c;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public final class a {
    private a() {
    }

    /** A new empty JPEG file in the app's pictures folder (its cache folder when there is none). */
    public static File a(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return File.createTempFile("multi_image_" + System.currentTimeMillis(), ".jpg", dir);
    }
}
