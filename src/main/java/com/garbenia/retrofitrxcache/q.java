package com.garbenia.retrofitrxcache;

/**
 * A value delivered by the cache adapter: a() tells whether it came from the cache, b() is the body.
 */
public interface q<T> {
    boolean a();

    T b();
}
