// Stands for the data-binding runtime's android.databinding.ViewDataBinding.IncludedLayouts (shrunk name): a binding class's table of included layouts.
package android.databinding;

public class ak extends ViewDataBinding.IncludedLayouts {

    public ak(int bindingCount) {
        super(bindingCount);
    }
}
