// Stand-in for Luban's Luban (shrunk name c): compresses pictures to smaller JPEG files and reports each through the listener.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class c {
    /** Longest side, in pixels, a compressed picture is sampled down to. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private c() {
    }

    public static Builder a(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private f listener;

        Builder(Context context) {
            this.context = context;
        }

        /** The pictures to compress. */
        public Builder a(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        /** Files of at most this many KB are handed back as they are. */
        public Builder a(int ignoreKb) {
            this.ignoreKb = ignoreKb;
            return this;
        }

        /** Folder the compressed files are written to (the app's cache folder when not set). */
        public Builder a(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder a(f listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every picture in order, reporting each file or the failure. */
        public void a() {
            listener.a();
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            for (int i = 0; i < paths.size(); i++) {
                try {
                    listener.a(compress(new File(paths.get(i)), dir, i));
                } catch (IOException | RuntimeException e) {
                    listener.a(e);
                }
            }
        }

        private File compress(File source, File dir, int index) throws IOException {
            if (source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(source, options);
            int longest = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (longest / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) {
                throw new IOException("not a picture: " + source);
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
            OutputStream out = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                out.close();
                bitmap.recycle();
            }
            return target;
        }

        /** Decodes the file through a stream the builder closes itself. */
        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            InputStream in = new FileInputStream(file);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        }
    }
}
