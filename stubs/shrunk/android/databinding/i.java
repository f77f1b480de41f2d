// Stands for the data-binding android.databinding.InverseBindingListener (shrunk name): a() is its onChange().
package android.databinding;

public interface i extends InverseBindingListener {

    void a();

    @Override
    default void onChange() {
        a();
    }
}
