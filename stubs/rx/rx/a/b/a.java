// Stand-in for RxAndroid 1's rx.android.schedulers.AndroidSchedulers under its shrunk name.
package rx.a.b;

public final class a {
    private a() {
    }

    /** AndroidSchedulers.mainThread(). */
    public static rx.Scheduler a() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
