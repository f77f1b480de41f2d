package com.garbenia.retrofitrxcache;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Passes the cached result on, unless the source has delivered already. The source ends the stream.
 */
class CacheSubscriber extends Subscriber {
    private final BaseCacheOnSubscribe parent;
    private final Subscriber downstream;

    CacheSubscriber(BaseCacheOnSubscribe parent, Observable observable, Subscriber downstream, Action1 save) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onNext(Object result) {
        if (!parent.sourceDelivered) {
            downstream.onNext(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // a cache that can't be read is the same as an empty one
    }

    @Override
    public void onCompleted() {
    }
}
