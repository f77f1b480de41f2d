/*
 * Checks that the Robolectric-built Application is a MyApplication that has already done its
 * startup work: it registers itself as AppContext, stores a push registration id in its
 * preferences, opens an empty LitePal user table, installs ImageLoader as the preview loader and
 * sends a patch query. The class hook starts a PatchServer and sets Config.serverUrl before the
 * runner creates the Application, so that query reaches it. The test then polls the server's
 * received lines, decodes the query's Base64 environment and checks the stable flag and the
 * appVersion.
 */
package com.tordenix.opendoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.previewlibrary.ZoomMediaLoader;
import com.taobao.sophix.config.Config;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.AppContext;
import com.tordenix.opendoor.mylibrary.utils.ImageLoader;

import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.patch.PatchServer;

/** The start chain: what MyApplication sets up before the first screen. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Static so the class hooks that start and stop the server can share it with the test.
     */
    private static PatchServer patchServer;

    /** Runs before Robolectric builds the Application, so its patch query goes to the stand-in. */
    @BeforeClass
    public static void startPatchServer() throws Exception {
        patchServer = PatchServer.start(0);
        Config.serverUrl = patchServer.getUrl();
    }

    @AfterClass
    public static void stopPatchServer() {
        patchServer.stop();
    }

    @Test
    public void applicationStartsPatchClientPushLocalDatabaseAndPreviewLoader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, AppContext.getContext());
        assertNotNull(app.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("registration_id", null));
        assertTrue(DataSupport.findAll(UserBean.class).isEmpty());
        assertTrue(ZoomMediaLoader.getInstance().getLoader() instanceof ImageLoader);

        // The query arrives asynchronously, so poll every 20 ms for up to 10 s for a received line
        // starting with "/query "; if several match, the last one seen is kept.
        String query = null;
        long end = System.currentTimeMillis() + 10000;
        while (query == null && System.currentTimeMillis() < end) {
            for (String received : patchServer.getReceived()) {
                if (received.startsWith("/query ")) {
                    query = received;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull("the patch query reached the stand-in", query);
        // A limit of 3 keeps any spaces in the JSON tail: "/query abc {\"a\": 1}" gives ["/query",
        // "abc", "{\"a\": 1}"].
        String[] parts = query.split(" ", 3);
        JSONObject env = new JSONObject(new String(Base64.decode(parts[1], Base64.NO_WRAP), "UTF-8"));
        assertEquals("1", env.getString("stable"));
        // The reported appVersion must equal the installed versionName read from the package
        // manager.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                new JSONObject(parts[2]).getString("appVersion"));
    }
}
