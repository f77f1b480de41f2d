package com.tordenix.opendoor.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.widget.EditText;

import com.taobao.sophix.config.Config;
import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.Start;
import com.tordenix.opendoor.activity.HouseTesting;
import com.tordenix.opendoor.activity.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.patch.PatchServer;
import stub.backend.BackendServer;

/**
 * For the tests of the tabs and screens a logged-in user reaches: the stand-ins, the app pointed at them, a login
 * through the app's own login screen, and a wait for the app's background work.
 */
public final class Session {

    private static PatchServer patchServer;

    private Session() {
    }

    /** From @BeforeClass: the patch stand-in answers the Application's patch query. */
    public static void startPatchServer() throws Exception {
        patchServer = PatchServer.start(0);
        Config.serverUrl = patchServer.getUrl();
    }

    /** From @AfterClass. */
    public static void stopPatchServer() {
        patchServer.stop();
    }

    /** From @Before: the backend stand-in back at its seed, and the app pointed at it. */
    public static BackendServer backend() {
        BackendServer backend = BackendServer.start();
        backend.reset();
        Start.pointAppAt(backend.url());
        return backend;
    }

    /** Logs the phone in on LoginActivity with the code the SMS gateway sent; answers the screen login opens. */
    public static Intent logIn(String phone) throws Exception {
        BackendServer backend = BackendServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        waitUntil(() -> backend.lastCode(phone) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_code)).setText(backend.lastCode(phone));
        login.findViewById(R.id.btn_submit).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs the phone in and starts the home screen login leads to. */
    public static HomeMainActivity home(String phone) throws Exception {
        return Robolectric.buildActivity(HomeMainActivity.class, logIn(phone)).setup().get();
    }

    /**
     * Drops the roots FileProvider keeps in a static cache: they name an earlier test's storage folders, while each
     * test has its own (on a phone they never change).
     */
    public static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** What a WebView would get for the address: the HTTP status, and the page when it is 200. */
    public static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return String.valueOf(connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Lets the background work and the main looper run until the condition holds, as HouseTesting.waitUntil does. */
    public static void waitUntil(Condition condition) throws Exception {
        HouseTesting.waitUntil(() -> {
            try {
                return condition.holds();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A condition waitUntil waits for. */
    public interface Condition {
        boolean holds() throws Exception;
    }
}
