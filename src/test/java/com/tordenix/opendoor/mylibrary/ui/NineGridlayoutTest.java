/*
 * One Robolectric test of NineGridlayout: the grid is placed in a FrameLayout of a plain activity
 * and given six images, then three. It passes only if the second setImagesData call leaves exactly
 * three children, so the three left over from the first call must be removed.
 */
package com.tordenix.opendoor.mylibrary.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picture grid given new pictures. */
@RunWith(RobolectricTestRunner.class)
public class NineGridlayoutTest {

    @Test
    public void fewerPicturesReplaceTheEarlierOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Built in code with null attributes and sized by the parent's layout params instead.
        NineGridlayout grid = new NineGridlayout(activity, null);
        parent.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        grid.setImagesData(Arrays.asList("1.jpg", "2.jpg", "3.jpg", "4.jpg", "5.jpg", "6.jpg"));
        grid.setImagesData(Arrays.asList("a.jpg", "b.jpg", "c.jpg"));
        // Six children from the first call would fail here; the count has to follow the latest
        // list.
        assertEquals(3, grid.getChildCount());
    }
}
