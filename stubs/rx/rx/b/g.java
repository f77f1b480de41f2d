// Stand-in for RxJava 1's rx.functions.Func1 under its shrunk name.
package rx.b;

public interface g<T, R> extends rx.functions.Func1<T, R> {
}
