/*
 * Copies the text of binding.fourthEditText into the bound ZushouBean1 through setLxrxm, as the
 * view-to-bean direction of a two-way text binding.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.tordenix.opendoor.bean.ZushouBean1;

class EditLxrxmListener implements InverseBindingListener {
    final ActivityEditBindingImpl binding;
    EditLxrxmListener(ActivityEditBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.data
        ZushouBean1 data = binding.data;
        // binding.data != null
        boolean dataJavaLangObjectNull = false;
        // binding.fourthEditText
        java.lang.String fourthEditTextGetTextString = null;



        fourthEditTextGetTextString = TextViewBindingAdapter.getTextString(binding.fourthEditText);

        // Any text, including an empty field, is passed on unchanged when data is set; with no
        // data the edit is simply lost.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.setLxrxm(((java.lang.String) (fourthEditTextGetTextString)));
        }
    }
}
