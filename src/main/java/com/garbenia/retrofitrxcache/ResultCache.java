package com.garbenia.retrofitrxcache;

import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * Keeps the last body received for a request.
 */
public interface ResultCache {
    /** The body saved for this request, read as type, or null when there is none. */
    Object get(Request request, Type type);

    void put(Request request, Object body);
}
