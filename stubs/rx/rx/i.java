// Stand-in for RxJava 1's rx.Observable under its shrunk name: a thin subclass of the served class.
package rx;

public class i<T> extends Observable<T> {

    protected i(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** Observable.just(value). */
    public static <R> i<R> a(R value) {
        return b(Observable.just(value));
    }

    /** Observable.error(error). */
    public static <R> i<R> a(Throwable error) {
        return b(Observable.<R>error(error));
    }

    /** Wraps a served Observable. */
    public static <R> i<R> b(final Observable<R> source) {
        return new i<R>(new OnSubscribe<R>() {
            @Override
            public void call(Subscriber<? super R> subscriber) {
                source.unsafeSubscribe(subscriber);
            }
        });
    }

    /** serialize(). */
    public i<T> a() {
        return b(serialize());
    }

    /** unsafeSubscribe(subscriber): the subscriber's own subscription is not tied to the source's end. */
    public Subscription a(t<? super T> subscriber) {
        return unsafeSubscribe(subscriber);
    }
}
