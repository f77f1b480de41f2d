/*
 * Robolectric tests of MyMultiImageSelectorActivity. setUp resets the backend, adds two pictures
 * to the device media store (the older one first) and opens AboutActivity as a BaseActivity screen
 * that can start the selector for a result. Each test takes the intent that screen started, builds
 * the selector from it with open and waits for the grid to fill. It then taps cells or the done
 * button and checks the result code and the "select_result" path list. With the camera tile shown,
 * every picture sits one position later in the grid.
 */
package com.tordenix.opendoor.mylibrary.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;

import com.tordenix.opendoor.DeviceMediaStore;
import com.tordenix.opendoor.activity.AboutActivity;
import com.tordenix.opendoor.fragment.Session;
import com.tordenix.opendoor.mylibrary.AppConstant;
import com.tordenix.opendoor.mylibrary.R;
import com.tordenix.opendoor.mylibrary.utils.MyMultiImageSelector;

import java.io.File;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Picture selection from the phone's media store: one picture (a screen's camera step), several, or a photo. */
@RunWith(RobolectricTestRunner.class)
public class MyMultiImageSelectorFragmentTest {

    /**
     * Files made by setUp and compared against the returned paths; screen is the activity that
     * starts the selector.
     */
    private File older;
    private File newer;
    private BaseActivity<?> screen;

    @BeforeClass
    public static void startPatchServer() throws Exception {
        Session.startPatchServer();
    }

    @AfterClass
    public static void stopPatchServer() {
        Session.stopPatchServer();
    }

    @Before
    public void setUp() throws Exception {
        Session.backend();
        // Adding order matters because the grid lists the newest picture first: without the camera
        // tile newer is at 0 and older at 1, with it they are at 1 and 2.
        older = DeviceMediaStore.addPicture("older.jpg", Color.RED);
        newer = DeviceMediaStore.addPicture("newer.jpg", Color.BLUE);
        screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @Test
    public void singlePictureOfTheCameraStepComesBackAtOnce() throws Exception {
        // toCamera starts the selector for a result under AppConstant.CAMERA, with the camera tile
        // shown and single selection.
        screen.toCamera();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AppConstant.CAMERA, started.requestCode);
        MyMultiImageSelectorActivity selector = open(started.intent);
        GridView grid = selector.findViewById(R.id.grid);
        // the camera tile, then the pictures newest first
        Session.waitUntil(() -> grid.getCount() == 3);
        // Position 1, just after the camera tile, must be the newer picture.
        assertEquals(newer.getPath(), ((me.nereo.multi_image_selector.b.b) grid.getItemAtPosition(1)).a);

        // In this mode one tap is enough: the selector finishes at once with RESULT_OK and the
        // tapped path, here older at position 2.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertEquals(Arrays.asList(older.getPath()), shadowOf(selector).getResultIntent().getStringArrayListExtra("select_result"));
    }

    @Test
    public void severalPicturesAreToggledAndDoneReturnsThem() throws Exception {
        // Without the camera tile position 0 is newer and 1 is older; 7 is only the request code
        // the screen receives back.
        MyMultiImageSelector.create(screen).showCamera(false).start(screen, 7);
        MyMultiImageSelectorActivity selector = open(shadowOf(screen).getNextStartedActivityForResult().intent);
        GridView grid = selector.findViewById(R.id.grid);
        Session.waitUntil(() -> grid.getCount() == 2);
        Button done = findDone(selector);
        assertEquals("完成", done.getText().toString());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The done button counts the picks, two after tapping both cells; tapping newer again
        // below leaves only older, and done returns it alone.
        assertEquals("完成(2/9)", done.getText().toString());
        // a second tap takes the picture out again
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("完成(1/9)", done.getText().toString());

        done.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertEquals(Arrays.asList(older.getPath()), shadowOf(selector).getResultIntent().getStringArrayListExtra("select_result"));
    }

    @Test
    public void picksSurviveTurningThePhone() throws Exception {
        MyMultiImageSelector.create(screen).showCamera(false).start(screen, 7);
        // The controller is kept so that recreate can rebuild the activity the way turning the
        // phone does.
        ActivityController<MyMultiImageSelectorActivity> controller = Robolectric.buildActivity(
                MyMultiImageSelectorActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup();
        GridView grid = controller.get().findViewById(R.id.grid);
        Session.waitUntil(() -> grid.getCount() == 2);
        // Position 1 is older, the only pick made before the recreate.
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        // recreate destroys and rebuilds the activity; idling the looper lets the restored state
        // apply before done is tapped, and done still returns older.
        MyMultiImageSelectorActivity turned = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        findDone(turned).performClick();
        assertEquals(Arrays.asList(older.getPath()), shadowOf(turned).getResultIntent().getStringArrayListExtra("select_result"));
    }

    @Test
    public void doneWithNothingPickedCancels() throws Exception {
        // With no pick, done finishes with RESULT_CANCELED and no result intent at all.
        MyMultiImageSelector.create(screen).start(screen, 7);
        MyMultiImageSelectorActivity selector = open(shadowOf(screen).getNextStartedActivityForResult().intent);
        findDone(selector).performClick();
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(selector).getResultCode());
        assertNull(shadowOf(selector).getResultIntent());
    }

    @Test
    public void cameraTileTakesAPhotoThatComesBack() throws Exception {
        screen.toCamera();
        MyMultiImageSelectorActivity selector = open(shadowOf(screen).getNextStartedActivityForResult().intent);
        GridView grid = selector.findViewById(R.id.grid);
        Session.waitUntil(() -> grid.getCount() == 3);

        // without a camera app the tile says so
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(selector.getString(R.string.poto_folder_no_available), ShadowToast.getTextOfLatestToast());

        // Registers an activity with an ACTION_IMAGE_CAPTURE filter and the default category, so
        // that the capture intent now resolves.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capturing);
        // FileProvider is about to build the output uri, so the roots cached by an earlier test
        // are dropped first.
        Session.forgetFileProviderRoots();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult capture = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // EXTRA_OUTPUT is a content uri under the app's file provider authority, not a plain file
        // path.
        assertTrue(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString()
                .startsWith("content://com.tordenix.opendoor.fileprovider/"));

        // The capture comes back with RESULT_OK and no data; the selector returns the file it
        // prepared, which must exist and end in .jpg.
        shadowOf(selector).receiveResult(capture.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        String photo = shadowOf(selector).getResultIntent().getStringArrayListExtra("select_result").get(0);
        assertTrue(photo, new File(photo).exists() && photo.endsWith(".jpg"));
    }

    private static MyMultiImageSelectorActivity open(Intent intent) {
        // After setup the main looper is idled so that work posted during creation runs before the
        // test touches the grid.
        MyMultiImageSelectorActivity selector = Robolectric.buildActivity(MyMultiImageSelectorActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return selector;
    }

    /** The title bar's done button (the last of its buttons). */
    private static Button findDone(MyMultiImageSelectorActivity selector) {
        // Goes from the content view to its first child, then that child's first child as the
        // title bar, and takes its last child; this depends on the layout's order of views.
        android.view.ViewGroup content = selector.findViewById(android.R.id.content);
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        return (Button) bar.getChildAt(bar.getChildCount() - 1);
    }
}
