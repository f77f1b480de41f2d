// Stands for the support library 28's android.support.v4.app.LoaderManager.LoaderCallbacks (shrunk name).
package android.support.v4.app;

public interface bv<D> extends LoaderManager.LoaderCallbacks<D> {
}
