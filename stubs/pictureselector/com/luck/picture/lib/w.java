// Stand-in for PictureSelector's PictureSelector (shrunk name w): starts picking or previewing media and reads the picked list back.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class w {
    static final String EXTRA_RESULT = "com.luck.picture.lib.result";

    final Activity activity;
    int theme;

    private w(Activity activity) {
        this.activity = activity;
    }

    public static w a(Activity activity) {
        return new w(activity);
    }

    /** The media picked, as carried by the result intent of a picking screen. */
    public static List<LocalMedia> a(Intent data) {
        List<LocalMedia> list = data == null ? null : data.<LocalMedia>getParcelableArrayListExtra(EXTRA_RESULT);
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    /** Starts setting up a picking screen for one media kind (config.a). */
    public PictureSelectionModel a(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** Theme for the preview screen. */
    public w c(int theme) {
        this.theme = theme;
        return this;
    }

    /** Shows the pictures full screen, starting at position. */
    public void a(int position, List<LocalMedia> medias) {
        Intent intent = screen(PictureSelectorActivity.MODE_PREVIEW);
        intent.putParcelableArrayListExtra(PictureSelectorActivity.EXTRA_MEDIA, new ArrayList<>(medias));
        intent.putExtra(PictureSelectorActivity.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    /** Plays a video file. */
    public void a(String videoPath) {
        activity.startActivity(screen(PictureSelectorActivity.MODE_VIDEO).putExtra(PictureSelectorActivity.EXTRA_PATH, videoPath));
    }

    /** Plays an audio file. */
    public void b(String audioPath) {
        activity.startActivity(screen(PictureSelectorActivity.MODE_AUDIO).putExtra(PictureSelectorActivity.EXTRA_PATH, audioPath));
    }

    Intent screen(String mode) {
        return new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MODE, mode)
                .putExtra(PictureSelectorActivity.EXTRA_THEME, theme);
    }
}
