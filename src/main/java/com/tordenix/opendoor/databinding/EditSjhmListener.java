/*
 * Copies the text of binding.fifthEditText into the bound ZushouBean1 through setSjhm each time
 * the binding reports that the field changed.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.bean.ZushouBean1;

class EditSjhmListener implements InverseBindingListener {
    final ActivityEditBindingImpl binding;
    EditSjhmListener(ActivityEditBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.data != null
        boolean dataJavaLangObjectNull = false;
        // binding.data
        ZushouBean1 data = binding.data;
        // binding.fifthEditText
        java.lang.String fifthEditTextGetTextString = null;



        fifthEditTextGetTextString = TextViewBindingAdapter.getTextString(binding.fifthEditText);

        // The bean is looked up on every change rather than at construction, so a bean set later
        // still receives edits; while it is null nothing is written.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.setSjhm(((java.lang.String) (fifthEditTextGetTextString)));
        }
    }
}
