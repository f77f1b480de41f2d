/*
 * Holds the server base addresses and builds Retrofit service proxies from them. createApi wires a
 * cached call adapter, the RxJava adapter, Gson conversion and the shared HTTP client from
 * ClientFactory. getApi and getUserService both target URL, and getUserService keeps one
 * ApiUserService proxy for reuse.
 */
package com.tordenix.opendoor.api;

import com.garbenia.retrofitrxcache.e;
import com.garbenia.retrofitrxcache.i;
import com.tordenix.opendoor.mylibrary.AppContext;
import com.tordenix.opendoor.mylibrary.http.client.ClientFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络链接请求集合类
 */
public class Apis {


    public static String URL = "http://app.doorservice.example/";

    /**
     * Derived once when the class loads, so reassigning URL later leaves this and IMAGE_URL on the
     * old host.
     */
    public static String HTML_URL = Apis.URL + "portal/article/index/id/";

    public static String IMAGE_URL=Apis.URL+"upload/";

    public static String VIDEO_URL="http://media.doorservice.example/video/";
    /**
     * 创建Retrofit
     *
     * @param baseUrl Host Url
     * @param service Interface
     * @return Service
     */
    public static <T> T createApi(String baseUrl, Class<T> service) {
        // Retrofit consults call adapter factories in the order added, so the cache-backed one is
        // asked before the plain RxJava factory.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(i.a(e.a(AppContext.getContext()), false))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build();
        return retrofit.create(service);
    }

    public static <T> T getApi(Class<T> service) {
        return createApi(Apis.URL, service);
    }


    private static ApiUserService userService;

    public static ApiUserService getUserService() {
        // Built on the first call and reused afterwards, so later changes to URL never reach the
        // cached proxy.
        if (userService == null) {
            userService = createApi(Apis.URL, ApiUserService.class);
        }
        return userService;
    }

    public static <T> T getoApi(Class<T> service) {
        // No converter or call adapter is added, so interfaces passed here can only use Retrofit's
        // default Call and body types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.kuaidi100.com/")
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build();
        return retrofit.create(service);
    }

}
