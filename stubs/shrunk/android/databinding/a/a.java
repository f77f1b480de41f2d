// Stands for the databinding adapters 1.3.1 android.databinding.adapters.CompoundButtonBindingAdapter (shrunk name).
package android.databinding.a;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.widget.CompoundButton;

public class a {

    /** CompoundButtonBindingAdapter.setChecked */
    public static void a(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
