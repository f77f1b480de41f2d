// Stand-in for JPush's JPushInterface: a plain push-service client that keeps what the app sets (registration, alias) on the device.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.UUID;

public final class JPushInterface {
    /** Result code when the client was not initialised before use. */
    public static final int ERROR_NOT_INITIALIZED = 6001;

    private static final String PREFS = "jpush_standin";

    private JPushInterface() {
    }

    /** The stand-in writes no log, so there is nothing to switch. */
    public static void setDebugMode(boolean debugMode) {
    }

    /** Registers the device with the push service once, keeping its registration id. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString("registration_id", null) == null) {
            prefs.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** Names this device with an alias; the callback gets 0 and the alias when it is kept. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        SharedPreferences prefs = prefs(context);
        int code = 0;
        if (prefs.getString("registration_id", null) == null) {
            code = ERROR_NOT_INITIALIZED;
        } else {
            prefs.edit().putString("alias", alias).putInt("sequence", prefs.getInt("sequence", 0) + 1).apply();
        }
        if (callback != null) {
            callback.gotResult(code, alias, Collections.<String>emptySet());
        }
    }

    /** Removes the device's alias; sequence identifies the call, as in the service's own API. */
    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
