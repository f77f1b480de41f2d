// Stands for the data-binding runtime's abstract DataBinderMapper base (shrunk name): the mapper a module generates (layout id -> binding) and the mappers it depends on. The 1.3.1 runtime has no such base; android.databinding.DataBinderMapper joins these mappers for it.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class f {

    /** The binding for a layout's root view, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding a(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout made of several root views, or null if this mapper does not know it. */
    public abstract ViewDataBinding a(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/name_0", or 0 if this mapper does not know it. */
    public abstract int a(String tag);

    /** The mappers of the libraries this one depends on; none unless a module lists some. */
    public List<f> a() {
        return Collections.emptyList();
    }
}
