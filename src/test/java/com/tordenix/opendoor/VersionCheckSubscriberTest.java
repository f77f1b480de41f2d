/*
 * Checks the update offer. Before each test, the backend comes from Session and camera and storage
 * permissions are granted. Each test then sets the build the backend reports, opens the home
 * screen through Session.home and polls for the dialog that update() recognises. One test also
 * presses the dialog's positive button, waits for an ACTION_VIEW intent that carries the
 * package-archive type and a FileProvider content URI, and checks the saved file's text. Another
 * shows that "2.0", with fewer dotted parts, is still offered over "1.0.0". A third idles for 1.5
 * s with no newer build set and expects no dialog.
 */
package com.tordenix.opendoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.tordenix.opendoor.fragment.Session;
import com.tordenix.opendoor.mylibrary.AppConstant;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/**
 * Check for update: once the home screen has its storage permission it asks the stand-in for the current build
 * (getSiteInfo) and offers a newer one than the installed versionName (1.0.0); "立即更新" downloads the installer
 * from the stand-in and hands it to the package installer.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckSubscriberTest {

    /**
     * Reassigned by setUp before each test, so no test sees another's version setting.
     */
    private BackendServer backend;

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
        backend = Session.backend();
        // Granted before the home screen starts, because the version check runs only once storage
        // permission is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void newerBuildIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // "1.0.1" is newer than the installed "1.0.0"; the file name is the one the download must
        // be saved under.
        backend.setVersion("1.0.1", "opendoor-1.0.1.apk");
        HomeMainActivity home = Session.home("13800000001");
        Session.waitUntil(() -> update() != null);
        AlertDialog offer = update();
        assertEquals("发现新版本，是否立即下载更新？", shadowOf(offer).getMessage().toString());
        // Each getNextStartedActivity call removes one intent, so this empty loop empties the
        // queue; the install intent read after the click is then the first started after it.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen itself started (e.g. the request to turn Bluetooth on)
        }

        Session.forgetFileProviderRoots();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda hand back the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] install = new Intent[1];
        Session.waitUntil(() -> (install[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content://com.tordenix.opendoor.fileprovider/external/app_cache/update/opendoor-1.0.1.apk",
                install[0].getDataString());
        File apk = new File(AppConstant.UPDATE_FILE_PATH, "opendoor-1.0.1.apk");
        // The file saved under UPDATE_FILE_PATH must hold exactly the text "opendoor 1.0.1".
        assertEquals("opendoor 1.0.1", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void newerBuildWithFewerPartsIsOffered() throws Exception {
        // Two parts against the installed three: the test passes only if "2.0" is still judged
        // newer than "1.0.0".
        backend.setVersion("2.0", "opendoor-2.0.apk");
        Session.home("13800000001");
        Session.waitUntil(() -> update() != null);
    }

    @Test
    public void installedBuildIsNotOffered() throws Exception {
        // the seed's build is the manifest's versionName
        assertEquals(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName, "1.0.0");
        Session.home("13800000001");
        // Idles the main looper in real time for 1.5 s, giving the check time to answer before the
        // test asserts that no offer appeared.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(update());
    }

    /** The update offer, when one is showing. */
    private static AlertDialog update() {
        // Only the latest dialog is checked, and it must be a showing AlertDialog with that exact
        // title; a dismissed dialog or any other dialog gives null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()
                && "版本更新".equals(String.valueOf(((ShadowAlertDialog) shadowOf(dialog)).getTitle()))) {
            return (AlertDialog) dialog;
        }
        return null;
    }
}
