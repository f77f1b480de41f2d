// Stands for the data-binding runtime's android.databinding.DataBindingUtil (shrunk name); the served class cannot be subclassed, so this adapts its static calls.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h {

    /** DataBindingUtil.bind(View) */
    public static <T extends ViewDataBinding> T a(View root) {
        return DataBindingUtil.bind(root);
    }

    /** DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean) */
    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
