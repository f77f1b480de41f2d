/*
 * Receives the network result for one subscriber. onNext raises the shared sourceDelivered flag,
 * saves the result, then forwards it. The source's error or completion ends the downstream stream.
 */
package com.garbenia.retrofitrxcache;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Saves the network result and passes it on; its end or error ends the stream.
 */
class SourceSubscriber extends Subscriber {
    private final BaseCacheOnSubscribe parent;
    private final Subscriber downstream;
    private final Action1 save;

    SourceSubscriber(BaseCacheOnSubscribe parent, Observable observable, Subscriber downstream, Action1 save) {
        this.parent = parent;
        this.downstream = downstream;
        this.save = save;
    }

    @Override
    public void onNext(Object result) {
        // The flag goes up before the save and the forward, so a cached result that arrives
        // afterwards is dropped by CacheSubscriber and never follows the fresh one.
        parent.sourceDelivered = true;
        save.call(result);
        downstream.onNext(result);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onCompleted() {
        downstream.onCompleted();
    }
}
