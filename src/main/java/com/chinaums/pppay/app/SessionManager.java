package com.chinaums.pppay.app;

import com.chinaums.pppay.storage.JsonStorage;

/**
 * The session object of the logged-in payer (its user info or pay request) and its id. The object
 * is also stored on the device through JsonStorage under its class.
 */
public final class SessionManager {

    private static Object session;
    private static String sessionId;

    private SessionManager() {
    }

    public static void saveSession(Object value, String id) {
        session = value;
        sessionId = id;
        if (value != null) {
            JsonStorage.store(value, value.getClass());
        }
    }

    public static Object getSession() {
        return session;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void clearSession() {
        if (session != null) {
            JsonStorage.remove(session.getClass());
        }
        session = null;
        sessionId = null;
    }
}
