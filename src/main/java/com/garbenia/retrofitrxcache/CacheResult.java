/*
 * Holds one response body with a flag telling whether it came from the cache; the getters and the
 * q methods a() and b() return the same two values.
 */
package com.garbenia.retrofitrxcache;

/**
 * 来自网络/缓存
 *
 */
public class CacheResult<T> implements q<T> {
    private boolean isFromCache;
    private T body;

    public CacheResult(boolean isFromCache, T body) {
        this.isFromCache = isFromCache;
        this.body = body;
    }

    public boolean getFromCache() {
        return isFromCache;
    }

    public T getBody() {
        return body;
    }

    @Override
    public boolean a() {
        return isFromCache;
    }

    @Override
    public T b() {
        return body;
    }
}
