// Stand-in for Android-PickerView's OptionsPickerView: the options picker under its unshrunk names.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.f.h;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView extends h {
    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, listener::onOptionsSelect);
    }

    public void setPicker(List<?> options) {
        a(options);
    }

    public void show() {
        d();
    }
}
