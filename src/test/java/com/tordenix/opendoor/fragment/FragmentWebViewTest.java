/*
 * Puts FragmentWebView into a logged-in HomeMainActivity and checks its WebView. The page is the
 * house rent/sale listing loaded from the backend. Back steps through the WebView history before
 * it falls to the activity. The client dials tel: links and leaves http links to the view, and a
 * refresh reloads the page and drops its history. The publish button offers rent or sale through a
 * SweetAlertDialog. setUp drains the intents the home screen started by itself, so that
 * getNextStartedActivity in each test sees only what the test triggered.
 */
package com.tordenix.opendoor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tordenix.opendoor.HomeMainActivity;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.PublishActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import stub.backend.BackendServer;

/** The house rent/sale web page (FragmentWebView on the home screen) and its WebView client. */
@RunWith(RobolectricTestRunner.class)
public class FragmentWebViewTest {

    private BackendServer backend;
    private HomeMainActivity home;
    private FragmentWebView page;
    /**
     * Shadow of the fragment's WebView, used to read the last loaded URL, the goBack count and the
     * clearHistory flag.
     */
    private ShadowWebView web;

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
        backend = Session.backend();
        home = Session.home("13800000001");
        // Pops started intents until none are left; the loop body is empty because
        // getNextStartedActivity both reads and removes.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen itself started (e.g. the request to turn Bluetooth on)
        }
        page = new FragmentWebView();
        // commitNow attaches the fragment at once, and idling the main looper lets its first load
        // and posted work run before the assertions.
        home.getSupportFragmentManager().beginTransaction().add(R.id.container, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        web = shadowOf(page.dataBind.webView);
    }

    @Test
    public void pageLoadsFromTheStandInAndBackStepsThroughItsHistory() throws Exception {
        assertEquals("房屋租售", ((TextView) page.getView().findViewById(R.id.textView_title)).getText().toString());
        assertTrue(page.dataBind.webView.getSettings().getJavaScriptEnabled());
        String url = web.getLastLoadedUrl();
        // The listing URL is backend.url() followed by "/portal/house/index.html"; refresh loads
        // the same string.
        assertEquals(backend.url() + "/portal/house/index.html", url);
        String html = Session.fetch(url);
        assertTrue(html, html.contains("阳光花园 整租 2-1-1 89.5㎡ 2800元/月"));
        // The listing does not contain 待审核, so houses awaiting review are not shown.
        assertFalse(html, html.contains("待审核"));

        // back goes through the page's history first; with none left, back is the activity's again
        home.setBackInterceptEnabled(true);
        web.setCanGoBack(true);
        page.onBackForward();
        assertEquals(1, web.getGoBackInvocations());
        // With no history left, onBackForward does not call goBack, and the count stays at 1.
        web.setCanGoBack(false);
        page.onBackForward();
        assertEquals(1, web.getGoBackInvocations());
        // The back key then reaches the activity, which finishes.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void clientDialsPhoneLinksAndRefreshDropsTheHistory() {
        WebViewClient client = web.getWebViewClient();
        WebView view = page.dataBind.webView;
        // A tel: link is handled by the client, which starts ACTION_DIAL with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(view, request("tel:000-12345678")));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-12345678", dial.getDataString());
        // A false return leaves an ordinary http link for the WebView to load itself.
        assertFalse(client.shouldOverrideUrlLoading(view, request(backend.url() + "portal/house/getHouseone.html?id=1")));

        page.onRefresh();
        assertEquals(backend.url() + "/portal/house/index.html", web.getLastLoadedUrl());
        // After a refresh, the next history update clears the history, so back cannot return to
        // pages from before it, and refreshing is reset to false.
        client.doUpdateVisitedHistory(view, web.getLastLoadedUrl(), true);
        assertTrue(web.wasClearHistoryCalled());
        assertFalse(page.refreshing);
    }

    @Test
    public void publishButtonOffersRentOrSale() {
        page.dataBind.textView.performClick();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请选择租售方式", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        // The confirm button leads to PublishActivity; the looper is idled so the click's posted
        // work runs.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PublishActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Only the URL varies; the request always claims a main-frame GET with a gesture and no
     * redirect or headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
