// Stands for the data-binding generated android.databinding.DataBindingComponent (shrunk name): the component handed to the binding classes.
package android.databinding;

public interface g extends DataBindingComponent {
}
