/*
 * Persists each response body as Gson JSON in the private preferences file opened by a(), keyed by
 * the request's method and URL, and reads it back into whatever type the caller asks for.
 */
package com.garbenia.retrofitrxcache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * A ResultCache that keeps each body as JSON in the app's preferences, under the request's method and URL.
 */
public class e implements ResultCache {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private e(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static e a(Context context) {
        return new e(context.getSharedPreferences("retrofit_rx_cache", Context.MODE_PRIVATE));
    }

    @Override
    public Object get(Request request, Type type) {
        String json = preferences.getString(key(request), null);
        // A missing entry gives null, which the adapter's filter treats as an empty cache.
        return json == null ? null : gson.fromJson(json, type);
    }

    @Override
    public void put(Request request, Object body) {
        // apply() commits to memory at once and writes the file in the background.
        preferences.edit().putString(key(request), gson.toJson(body)).apply();
    }

    private static String key(Request request) {
        // The key is the method, a space, then the full URL with its query, so requests that
        // differ only in method or query get separate entries.
        return request.method() + " " + request.url();
    }
}
