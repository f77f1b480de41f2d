// Stand-in for Android-PickerView's options-select listener (shrunk name d.e): told the chosen index of each wheel.
package com.bigkoo.pickerview.d;

import android.view.View;

public interface e {
    void a(int options1, int options2, int options3, View v);
}
