/*
 * Opens house 1's detail from an id-only bundle and taps the second picture of its banner. It
 * builds the preview from the intent the detail starts, then checks the page count, the starting
 * page and the position text, both before and after paging back. A tap on a page closes the
 * preview. Session starts its patch server once for the class and stops it after, and sets up its
 * backend before each test.
 */
package com.tordenix.opendoor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.fragment.Session;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Image preview: a house picture tapped on the detail's banner opens full screen, at that picture, with its position. */
@RunWith(RobolectricTestRunner.class)
public class ImageLookActivityTest {

    @BeforeClass
    public static void startPatchServer() throws Exception {
        Session.startPatchServer();
    }

    @AfterClass
    public static void stopPatchServer() {
        Session.stopPatchServer();
    }

    @Before
    public void setUp() {
        Session.backend();
    }

    @Test
    public void tappedPictureOpensAtItsPlaceAndATapCloses() throws Exception {
        // house 1 (two pictures), as "my houses" opens its detail
        Bundle house = new Bundle();
        house.putInt("id", 1);
        house.putInt("type", 1);
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class).putExtra("bundle", house))
                .setup().get();
        Session.waitUntil(() -> detail.dataBind.priceText.getText().length() > 0);
        ViewPager banner = find(detail.dataBind.banner, ViewPager.class);
        // Child 1 of the banner's pager is the second of house 1's two pictures, so the preview
        // should start at page 1 and show 2/2.
        banner.getChildAt(1).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageLookActivity.class.getName(), preview.getComponent().getClassName());

        ImageLookActivity look = Robolectric.buildActivity(ImageLookActivity.class, preview).setup().get();
        ViewPager pager = look.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", position(look));
        pager.setCurrentItem(0);
        // The main looper is idled after paging, so the position text has updated before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", position(look));

        pager.getChildAt(0).performClick();
        assertTrue(look.isFinishing());
    }

    /** The position text the preview shows, e.g. "1/2". */
    private static String position(ImageLookActivity look) {
        // The position is the first TextView under the content view whose whole text matches
        // digits, a slash and digits, e.g. "2/2".
        return find(look.findViewById(android.R.id.content), TextView.class, "\\d+/\\d+").getText().toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    /**
     * Searches depth first, a view before its children, and returns the first match or null when
     * none is found; a null text accepts any view of the type, while a given text must match as a
     * whole under String.matches, which is why the view is cast to TextView.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().matches(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
