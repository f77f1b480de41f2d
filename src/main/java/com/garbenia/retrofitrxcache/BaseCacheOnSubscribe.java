package com.garbenia.retrofitrxcache;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Joins a cache observable and a source observable for one subscriber; save keeps what the source delivers.
 */
public abstract class BaseCacheOnSubscribe implements Observable.OnSubscribe {
    protected final Observable cacheObservable;
    protected final Observable sourceObservable;
    protected final Action1 save;
    /** Set once the source has delivered: a cached result that comes after it is dropped. */
    volatile boolean sourceDelivered;

    public BaseCacheOnSubscribe(Observable cacheObservable, Observable sourceObservable, Action1 save) {
        this.cacheObservable = cacheObservable;
        this.sourceObservable = sourceObservable;
        this.save = save;
    }

    public abstract void subscribe(Subscriber subscriber);
}
