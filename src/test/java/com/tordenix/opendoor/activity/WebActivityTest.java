/*
 * Checks the app's three web screens against the patched backend. WebActivity, opened with type
 * 1001, loads the about page. WebViewActivity loads nothing on its own. Each of these two keeps
 * clicked links inside its own WebView, and the test fetches those URLs to confirm the backend
 * serves the expected page text. AboutActivity shows a fixed string resource instead of a web
 * page. The patch server is shared by the whole class, while the backend handle is taken again
 * before each test.
 */
package com.tordenix.opendoor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import org.robolectric.shadows.ShadowWebView;

import stub.backend.BackendServer;

/** The web pages: the about page the personal tab opens (WebActivity), WebViewActivity and AboutActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Handle used to build URLs on the backend, so expected loads compare against its url() plus a
     * path.
     */
    private BackendServer backend;

    /**
     * Started once before all tests and stopped after the last one, so every test in the class
     * uses the same patched endpoint.
     */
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
        // Taken before each test so URL comparisons use the backend as it is for that test.
        backend = Session.backend();
    }

    @Test
    public void aboutPageLoadsFromTheStandInAndItsLinksOpenInPlace() throws Exception {
        // as the personal tab's "关于我们" row starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("type", 1001);
        // setup() runs create, start and resume, so the first load has already happened when the
        // assertions run.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView view = activity.dataBind.webView;
        ShadowWebView web = shadowOf(view);
        // backend.url() is followed directly by the page path, and the same form is used for the
        // article link below.
        assertEquals(backend.url() + "portal/page/index/id/1.html", web.getLastLoadedUrl());
        assertTrue(Session.fetch(web.getLastLoadedUrl()).contains("社区开门服务"));
        assertTrue(view.getSettings().getJavaScriptEnabled());

        String article = backend.url() + "portal/article/index/id/2.html";
        // A true return means the client handled the link itself; the next assertion shows it did
        // so by loading the link into the same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, article));
        assertEquals(article, web.getLastLoadedUrl());
        assertTrue(Session.fetch(article).contains("阳光花园停水通知"));
    }

    @Test
    public void webViewActivityLoadsNothingItselfAndKeepsLinksInItsView() throws Exception {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView view = activity.webView;
        ShadowWebView web = shadowOf(view);
        // Null here means no URL was ever loaded by the activity.
        assertNull(web.getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // The view is set up to skip the cache and to enable JavaScript and DOM storage.
        assertEquals(WebSettings.LOAD_NO_CACHE, view.getSettings().getCacheMode());
        assertTrue(view.getSettings().getDomStorageEnabled());

        String article = backend.url() + "portal/article/index/id/3.html";
        // Links are kept inside the same view here too, checked the same way as for WebActivity.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, article));
        assertEquals(article, web.getLastLoadedUrl());
        assertTrue(Session.fetch(article).contains("社区中秋联欢会"));
    }

    @Test
    public void aboutActivityShowsTheAppText() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The text is the root layout's second child, which holds the about_text string resource.
        TextView text = (TextView) ((ViewGroup) activity.dataBind.getRoot()).getChildAt(1);
        assertEquals(activity.getString(R.string.about_text), text.getText().toString());
    }
}
