// Stand-in for ZoomPreviewPicture's IZoomMediaLoader: the app's way of putting a picture (address or path) into an ImageView.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
