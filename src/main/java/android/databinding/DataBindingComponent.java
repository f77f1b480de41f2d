package android.databinding;

/**
 * Generated layer: the component the data-binding runtime passes to every binding class. The
 * app's layouts use no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
