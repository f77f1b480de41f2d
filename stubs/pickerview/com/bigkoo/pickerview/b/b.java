// Stand-in for Android-PickerView's time picker builder (shrunk name b.b): builds a date picker for a listener.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.i;

public class b {
    private final Context context;
    private final g listener;

    public b(Context context, g listener) {
        this.context = context;
        this.listener = listener;
    }

    public i a() {
        return new i(context, listener);
    }
}
