/*
 * Keeps one Gson-made JSON text per class, keyed by the class's full name, in a process-wide map
 * and, when AppController has a context, in the private preferences file "pppay_json". store
 * writes both places, load reads memory first and the file second, and remove clears both, so the
 * three calls share the same key for a given class.
 */
package com.chinaums.pppay.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.chinaums.pppay.app.AppController;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Keeps one object per class as JSON, in memory and, once an SDK screen has given the application
 * context, in the SDK's preferences file.
 */
public final class JsonStorage {

    private static final String FILE = "pppay_json";
    private static final Gson GSON = new Gson();
    private static final HashMap<String, String> MEMORY = new HashMap<String, String>();

    private JsonStorage() {
    }

    public static void store(Object value, Class<?> type) {
        String json = GSON.toJson(value, type);
        // The memory copy is written even when no context is available yet, so a load later in the
        // same process still finds it.
        MEMORY.put(type.getName(), json);
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString(type.getName(), json).apply();
        }
    }

    public static <T> T load(Class<T> type) {
        String json = MEMORY.get(type.getName());
        SharedPreferences preferences = preferences();
        // Memory wins over the file. A value read from the file is not copied back into MEMORY, so
        // each such load reads the preferences again.
        if (json == null && preferences != null) {
            json = preferences.getString(type.getName(), null);
        }
        // With no entry in either place the result is null, not a default instance.
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void remove(Class<?> type) {
        MEMORY.remove(type.getName());
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().remove(type.getName()).apply();
        }
    }

    private static SharedPreferences preferences() {
        Context context = AppController.getInstance().getContext();
        // A null context makes callers skip the file step and work from memory only.
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
