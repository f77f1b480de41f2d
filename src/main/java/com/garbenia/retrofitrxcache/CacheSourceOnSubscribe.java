package com.garbenia.retrofitrxcache;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class CacheSourceOnSubscribe<T> extends BaseCacheOnSubscribe {
    public CacheSourceOnSubscribe(Observable cacheObservable, Observable sourceResponse, Action1 save) {
        super(cacheObservable, sourceResponse, save);
    }

    // The cache and the source both deliver to the same subscriber
    @Override
    public void subscribe(Subscriber subscriber) {
        // The cache is subscribed before the source. Both subscribers share this instance, the
        // same downstream subscriber and the same save action.
        cacheObservable.serialize().unsafeSubscribe(new CacheSubscriber(this, cacheObservable, subscriber, save));
        sourceObservable.serialize().unsafeSubscribe(new SourceSubscriber(this, sourceObservable, subscriber, save));
    }

    @Override
    public void call(Object o) {
        // The argument must be a Subscriber; any other type throws ClassCastException.
        subscribe((Subscriber) o);
    }
}
