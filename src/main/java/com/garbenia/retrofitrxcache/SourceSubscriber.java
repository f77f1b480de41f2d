package com.garbenia.retrofitrxcache;

import rx.t;

/**
 * Saves the network result and passes it on; its end or error ends the stream.
 */
class SourceSubscriber extends t {
    private final BaseCacheOnSubscribe parent;
    private final t downstream;
    private final rx.b.b save;

    SourceSubscriber(BaseCacheOnSubscribe parent, rx.i observable, t downstream, rx.b.b save) {
        this.parent = parent;
        this.downstream = downstream;
        this.save = save;
    }

    @Override
    public void onNext(Object result) {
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
