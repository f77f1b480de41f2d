/*
 * Builds Retrofit service proxies for a given base URL, wiring each one to the shared HTTP client
 * from ClientFactory.INSTANCE and to the RxJava call adapter so interface methods can return
 * Observables. The enum has a single INSTANCE, but both factory methods are static, so callers use
 * ApiFactory.createApi directly.
 */
package com.tordenix.opendoor.mylibrary.http.api;

import com.tordenix.opendoor.mylibrary.http.client.ClientFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public enum ApiFactory {

    INSTANCE;
    /**
     * Uses Gson to convert bodies. A new Retrofit is built on every call, so each call yields a
     * separate proxy, and Retrofit rejects a base URL whose path does not end in '/'.
     */
    public static <T> T createApi(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build()
                .create(service);
    }

    /**
     * Same as the two-argument form, except the caller's converter factory replaces Gson.
     */
    public static <T> T createApi(String baseUrl, Class<T> service,Converter.Factory factory) {
        return new Retrofit.Builder()
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build()
                .create(service);
    }
}
