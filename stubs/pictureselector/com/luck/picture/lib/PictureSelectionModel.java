// Stand-in for PictureSelector's PictureSelectionModel: the settings of one picking screen, started for a result.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {
    private final w selector;
    private final int mimeType;
    private int maxSelect = 9;
    private int minSelect;
    private int selectionMode = 2;
    private ArrayList<LocalMedia> selected = new ArrayList<>();

    PictureSelectionModel(w selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /** Theme of the picking screen. */
    public PictureSelectionModel a(int theme) {
        selector.theme = theme;
        return this;
    }

    /** Most items that may be picked. */
    public PictureSelectionModel c(int maxSelect) {
        this.maxSelect = maxSelect;
        return this;
    }

    /** Fewest items that must be picked. */
    public PictureSelectionModel d(int minSelect) {
        this.minSelect = minSelect;
        return this;
    }

    /** 1 picks one item, 2 several. */
    public PictureSelectionModel b(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Items shown as already picked. */
    public PictureSelectionModel a(List<LocalMedia> selected) {
        this.selected = selected == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selected);
        return this;
    }

    /** Opens the picking screen; its answer comes to onActivityResult under requestCode. */
    public void g(int requestCode) {
        Intent intent = selector.screen(PictureSelectorActivity.MODE_PICK)
                .putExtra(PictureSelectorActivity.EXTRA_MIME, mimeType)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelect)
                .putExtra(PictureSelectorActivity.EXTRA_MIN, minSelect)
                .putExtra(PictureSelectorActivity.EXTRA_SINGLE, selectionMode == 1)
                .putParcelableArrayListExtra(PictureSelectorActivity.EXTRA_MEDIA, selected);
        selector.activity.startActivityForResult(intent, requestCode);
    }

    // The options below (grid columns, camera tile, zoom, crop, gif, sound, compression,
    // thumbnail size) shape the library's own screen; the stand-in's plain list has none of them.

    public PictureSelectionModel e(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel f(int minimumCompressSize) {
        return this;
    }

    public PictureSelectionModel a(int aspectX, int aspectY) {
        return this;
    }

    public PictureSelectionModel b(int width, int height) {
        return this;
    }

    public PictureSelectionModel c(boolean on) {
        return this;
    }

    public PictureSelectionModel d(boolean on) {
        return this;
    }

    public PictureSelectionModel e(boolean on) {
        return this;
    }

    public PictureSelectionModel f(boolean on) {
        return this;
    }

    public PictureSelectionModel g(boolean on) {
        return this;
    }

    public PictureSelectionModel h(boolean on) {
        return this;
    }

    public PictureSelectionModel i(boolean on) {
        return this;
    }

    public PictureSelectionModel j(boolean on) {
        return this;
    }

    public PictureSelectionModel l(boolean on) {
        return this;
    }

    public PictureSelectionModel m(boolean on) {
        return this;
    }

    public PictureSelectionModel n(boolean on) {
        return this;
    }

    public PictureSelectionModel o(boolean on) {
        return this;
    }

    public PictureSelectionModel p(boolean on) {
        return this;
    }
}
