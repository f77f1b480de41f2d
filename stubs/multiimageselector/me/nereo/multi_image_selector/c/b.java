// Stand-in for MultiImageSelector's ScreenUtils (shrunk name c.b): the screen size in pixels.
package me.nereo.multi_image_selector.c;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class b {
    private b() {
    }

    public static Point a(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size;
    }
}
