// Stand-in for kale.dbinding's DBinding (shrunk name b): sets an activity's content to a data-binding layout and returns its binding.
package kale.dbinding;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public final class b {
    private b() {
    }

    public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
