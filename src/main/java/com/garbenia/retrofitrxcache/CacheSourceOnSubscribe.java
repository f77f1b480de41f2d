package com.garbenia.retrofitrxcache;

import rx.t;

public class CacheSourceOnSubscribe<T> extends BaseCacheOnSubscribe {
    public CacheSourceOnSubscribe(rx.i cacheObservable, rx.i sourceResponse, rx.b.b save) {
        super(cacheObservable, sourceResponse, save);
    }

    // The cache and the source both deliver to the same subscriber
    @Override
    public void subscribe(t subscriber) {
        // The cache is subscribed before the source. Both subscribers share this instance, the
        // same downstream subscriber and the same save action.
        cacheObservable.a().a(new CacheSubscriber(this, cacheObservable, subscriber, save));
        sourceObservable.a().a(new SourceSubscriber(this, sourceObservable, subscriber, save));
    }

    @Override
    public void call(Object o) {
        // The argument must be a t; any other type throws ClassCastException.
        subscribe((t) o);
    }
}
