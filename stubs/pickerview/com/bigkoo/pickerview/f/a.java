// Stand-in for Android-PickerView's base picker view (shrunk name f.a): shows the wheels in a dialog with OK and cancel.
package com.bigkoo.pickerview.f;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

public abstract class a {
    protected final Context context;

    protected a(Context context) {
        this.context = context;
    }

    /** Builds the wheels shown in the dialog. */
    protected abstract View buildContent();

    /** Called when OK is pressed, with the content view built for this showing. */
    protected abstract void confirm(View content);

    /** Shows the picker; OK reports the choice to the listener, cancel just closes it. */
    public void d() {
        final View content = buildContent();
        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("确定", (dialog, which) -> confirm(content))
                .setNegativeButton("取消", null)
                .show();
    }

    protected NumberPicker wheel(String[] values, int selected) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);
        picker.setValue(selected);
        return picker;
    }
}
