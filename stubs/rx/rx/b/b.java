// Stand-in for RxJava 1's rx.functions.Action1 under its shrunk name.
package rx.b;

public interface b<T> extends rx.functions.Action1<T> {
}
