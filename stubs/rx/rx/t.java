// Stand-in for RxJava 1's rx.Subscriber under its shrunk name: a thin subclass of the served class.
package rx;

public class t<T> extends Subscriber<T> {
    private final Subscriber<? super T> actual;

    protected t() {
        this.actual = null;
    }

    /** A subscriber that hands every event on to actual and shares its subscription. */
    public t(Subscriber<? super T> actual) {
        super(actual);
        this.actual = actual;
    }

    @Override
    public void onNext(T value) {
        actual.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void onCompleted() {
        actual.onCompleted();
    }
}
