/*
 * Checks Apis against a local MockWebServer. Each test points Apis.URL at the server and clears
 * the static userService through reflection, so that the next getUserService builds its client
 * against the new URL. tearDown undoes both steps. The tests cover a plain request through the
 * user service, the cache layer that getApi adds for calls returning q-wrapped results, and a 500
 * answer raised as RxCacheHttpException.
 */
package com.tordenix.opendoor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garbenia.retrofitrxcache.RxCacheHttpException;
import com.garbenia.retrofitrxcache.q;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class ApisCacheTest {

    /**
     * Wrapping the result in q makes getApi route the call through the cache layer, so a repeated
     * query emits a cached item before the network item.
     */
    interface CachedApi {
        @GET("user/register/getJpush.html")
        Observable<q<Result<String>>> notices(@Query("m") String m);
    }

    private MockWebServer server;
    private String savedUrl;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The old URL is saved so tearDown can restore it for any other tests.
        savedUrl = Apis.URL;
        Apis.URL = server.url("/").toString();
        // userService is built once and kept in a static field, so it is cleared here; otherwise
        // getUserService would keep returning a client for the old URL.
        resetUserService();
    }

    @After
    public void tearDown() throws Exception {
        Apis.URL = savedUrl;
        resetUserService();
        server.shutdown();
    }

    private static void resetUserService() throws Exception {
        Field field = Apis.class.getDeclaredField("userService");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void userServiceRequestReachesServerAndAnswerComesBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"info\":\"4321\"}"));

        // toBlocking().single() waits for exactly one emission, and fails if there are none or
        // several.
        Result result = Apis.getUserService().postSendMsg("13800000000").toBlocking().single();

        RecordedRequest request = server.takeRequest();
        // The phone number travels as query parameter m on the SMS path.
        assertEquals("/dysms/api_demo/SmsDemo.php?m=13800000000", request.getPath());
        assertEquals(200, result.getCode());
        assertEquals("4321", result.getData());
    }

    @Test
    public void cachedResultComesBeforeNetworkResultAndNetworkResultIsSaved() {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"info\":\"first\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"info\":\"second\"}"));
        CachedApi api = Apis.getApi(CachedApi.class);

        // The first call has nothing cached, so there is one emission, a() is false, and it
        // carries the network body "first".
        List<q<Result<String>>> first = api.notices("1").toList().toBlocking().single();
        assertEquals(1, first.size());
        assertFalse(first.get(0).a());
        assertEquals("first", first.get(0).b().getData());

        // The second identical call emits twice: first the cached "first" with a() true, then the
        // network "second" with a() false, which shows the network answer was saved.
        List<q<Result<String>>> second = api.notices("1").toList().toBlocking().single();
        assertEquals(2, second.size());
        assertTrue(second.get(0).a());
        assertEquals("first", second.get(0).b().getData());
        assertFalse(second.get(1).a());
        assertEquals("second", second.get(1).b().getData());
    }

    /**
     * A 500 answer surfaces as RxCacheHttpException, which the blocking list rethrows.
     */
    @Test(expected = RxCacheHttpException.class)
    public void failedAnswerArrivesAsRxCacheHttpException() {
        server.enqueue(new MockResponse().setResponseCode(500));
        Apis.getApi(CachedApi.class).notices("2").toList().toBlocking().single();
    }
}
