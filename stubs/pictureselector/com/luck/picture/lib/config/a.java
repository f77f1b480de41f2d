// Stand-in for PictureSelector's PictureMimeType (shrunk name config.a): media kinds as numbers.
package com.luck.picture.lib.config;

public final class a {
    public static final int ALL = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;

    private a() {
    }

    /** The kind for picking images. */
    public static int a() {
        return IMAGE;
    }

    /** Kind of a MIME type: 2 video, 3 audio, otherwise 1 (picture). */
    public static int f(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return AUDIO;
        }
        return IMAGE;
    }
}
