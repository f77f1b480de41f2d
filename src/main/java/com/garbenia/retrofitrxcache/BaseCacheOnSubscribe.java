package com.garbenia.retrofitrxcache;

import rx.Observable;
import rx.t;

/**
 * Joins a cache observable and a source observable for one subscriber; save keeps what the source delivers.
 */
public abstract class BaseCacheOnSubscribe implements Observable.OnSubscribe {
    protected final rx.i cacheObservable;
    protected final rx.i sourceObservable;
    protected final rx.b.b save;
    /** Set once the source has delivered: a cached result that comes after it is dropped. */
    volatile boolean sourceDelivered;

    public BaseCacheOnSubscribe(rx.i cacheObservable, rx.i sourceObservable, rx.b.b save) {
        this.cacheObservable = cacheObservable;
        this.sourceObservable = sourceObservable;
        this.save = save;
    }

    public abstract void subscribe(t subscriber);
}
