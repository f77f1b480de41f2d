// Stand-in for RxJava 1's rx.schedulers.Schedulers under its shrunk name.
package rx.f;

public final class a {
    private a() {
    }

    /** Schedulers.io(). */
    public static rx.Scheduler a() {
        return rx.schedulers.Schedulers.io();
    }
}
