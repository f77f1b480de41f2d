// Stand-in for Android-PickerView's options picker builder (shrunk name b.a): builds an options picker for a listener.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.f.h;

public class a {
    private final Context context;
    private final e listener;

    public a(Context context, e listener) {
        this.context = context;
        this.listener = listener;
    }

    public h a() {
        return new h(context, listener);
    }
}
