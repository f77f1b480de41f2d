package com.garbenia.retrofitrxcache;

import rx.t;

/**
 * Passes the cached result on, unless the source has delivered already. The source ends the stream.
 */
class CacheSubscriber extends t {
    private final BaseCacheOnSubscribe parent;
    private final t downstream;

    CacheSubscriber(BaseCacheOnSubscribe parent, rx.i observable, t downstream, rx.b.b save) {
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
